/*
 * Gson-mapped chakra section with an optional title, details text and string list; each field may
 * be null.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChakraData(
    @field:SerializedName("title")
    var title: String?,
    @field:SerializedName("details")
    var details: String?,
    @field:SerializedName("list")
    var list: List<String>?
) : Serializable
