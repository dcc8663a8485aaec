/*
 * Gson-mapped category entry with a display name, an icon address held as imageUrl, a slug and an
 * integer type.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class YogaCategory(
    @SerializedName("name") val name: String,
    @SerializedName("icon") val imageUrl: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("type") val type: Int,
) : Serializable
