/*
 * Gson-mapped record of a title, details text and an optional points list.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AboutGalsafen(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("details")
    val details: String,
    @field:SerializedName("points")
    var points: List<String>?
) : Serializable
