/*
 * Wraps the list of Article entries found under the articles JSON key.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Articles(
  @field:SerializedName("articles")
  val articles: List<Article>
) : Serializable
