/*
 * Holds one titled section of a detail page. Every field is nullable, so a missing JSON key leaves
 * that field null.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class YogaDetailData(
    @SerializedName("title") val title: String?,
    @SerializedName("details") val details: String?,
    @SerializedName("list") val list: List<String>?
) : Serializable
