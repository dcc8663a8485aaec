/*
 * Gson-mapped list entry pairing a name, an image URL and a slug, each typed as a non-null string.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Article(
    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("image_url")
    val imageUrl: String,

    @field:SerializedName("slug")
    val slug: String
) : Serializable
