/*
 * Wraps the category list that Gson reads from the JSON key categoriesYoga.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class YogaData(
    @SerializedName("categoriesYoga") val categories: List<YogaCategory>
) : Serializable
