/*
 * Describes one meditation entry parsed from JSON. Thumbnail and duration are nullable, and
 * Serializable lets the whole record be passed along.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Meditation(
        @SerializedName("name")
        val name: String,
        @SerializedName("vid")
        val vid: String,
        @SerializedName("type")
        val type: Int,
        @SerializedName("thumbnail")
        val thumbnail: String? = null,
        @SerializedName("duration")
        val duration: String? = null,
) : Serializable
