/*
 * Describes one yoga category parsed from JSON by its annotated keys. The icon is a mutable var
 * and may be null, as may the thumbnail.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Yoga(
        @SerializedName("name")
        val name: String,
        @SerializedName("icon")
        var icon: String?,
        @SerializedName("type")
        val type: Int,
        @SerializedName("id")
        val id: String,
        @SerializedName("thumbnail")
        val thumbnail: String?,
) : Serializable
