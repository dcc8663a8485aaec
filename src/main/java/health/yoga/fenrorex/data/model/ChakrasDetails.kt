/*
 * Gson-mapped chakra record: a name, image strings under chakra_images, and ChakraData sections
 * under data.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChakrasDetails(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("chakra_images")
    val images: List<String>,
    @field:SerializedName("data")
    val articleData: List<ChakraData>
) : Serializable
