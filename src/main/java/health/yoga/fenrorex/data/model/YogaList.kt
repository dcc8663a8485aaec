/*
 * Pairs an icon with a nullable list read from yoga_list. If that key is missing, yogaList stays
 * null.
 */
package health.yoga.fenrorex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class YogaList(
    @SerializedName("icon") val icon: String,
    @SerializedName("yoga_list") val yogaList: List<Yoga>?
) : Serializable
