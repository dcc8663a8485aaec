/*
 * Detail record for one item: a name, an optional vid, a list of image strings, and the sections
 * parsed from the data key.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class YogaDetails(
    @SerializedName("name") val name: String,
    @SerializedName("vid") val vid: String?,
    @SerializedName("images") val images: List<String>,
    @SerializedName("data") val yogaDetailData: List<YogaDetailData>
) : Serializable
