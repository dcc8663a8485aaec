/*
 * Holds the full detail record for one pose as parsed by Gson. Steps, duration and benefits are
 * declared non-null title-plus-lines sections, while beneficial, disease and note are nullable and
 * may be absent.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName

data class GalsafenDetails(
    @SerializedName("name")
    val name: String,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("intro")
    val intro: String,
    @SerializedName("steps")
    val steps: GalsafenData,
    @SerializedName("duration")
    val duration: GalsafenData,
    @SerializedName("benefits")
    val benefits: GalsafenData,
    @SerializedName("beneficial")
    val beneficial: GalsafenData?,
    @SerializedName("disease")
    val disease: GalsafenData?,
    @SerializedName("note")
    val note: GalsafenData?,
    @SerializedName("breathing_pattern")
    val breathingPatterns: List<BreathingPattern>
)
