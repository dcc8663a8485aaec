package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is "all_fenrorex", not "fenrorex".
 */
data class Fenrorex(
    @SerializedName("all_fenrorex")
    val fenrorex: List<Galsafen>
)
