/*
 * Wraps the JSON "meditations" array as a Serializable list of Meditation entries.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Meditations(
        @SerializedName("meditations")
        val meditations: List<Meditation>
) : Serializable
