/*
 * Holds one pose-list entry, parsed by Gson from the JSON keys named in its annotations, and
 * passes it between Android components as a Parcelable. A Parcel has no field names and is read
 * back purely by position. isFavourite is a mutable flag with no JSON key.
 */
package health.yoga.fenrorex.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Galsafen(
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("benefits")
    val benefits: List<String> = listOf(),
    @SerializedName("body_parts")
    val bodyParts: List<String> = listOf(),
    @SerializedName("short_desc")
    val shortDescription: String? = "",
    @SerializedName("type")
    val type: Int,
    var isFavourite: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Galsafen> {
        override fun createFromParcel(parcel: Parcel): Galsafen {
            // isFavourite is not parcelled and always comes back as false
            return Galsafen(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readInt(),
                false
            )
        }

        override fun newArray(size: Int): Array<Galsafen?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is name, slug, imageUrl, duration, benefits, bodyParts, shortDescription,
     * type. Any added or moved field needs the same change in createFromParcel, or every later
     * value lands in the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(imageUrl)
        dest.writeString(duration)
        dest.writeStringList(benefits)
        dest.writeStringList(bodyParts)
        dest.writeString(shortDescription)
        dest.writeInt(type)
    }
}
