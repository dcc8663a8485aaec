/*
 * Gson-mapped detail record: a name, an integer under the images key, and its ArticleData
 * sections.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ArticleDetails(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("images")
    val images: Int,
    @field:SerializedName("article")
    val articleData: List<ArticleData>
) : Serializable
