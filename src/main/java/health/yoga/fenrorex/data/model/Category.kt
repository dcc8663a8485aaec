/*
 * Category card that Gson fills from JSON and that is passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must list the six fields in identical
 * order and type, because the parcel stores only values. HomeData reuses both methods for its
 * categories and chakras lists.
 */
package health.yoga.fenrorex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("img_url")
    val imageUrl: String,
    @field:SerializedName("type")
    val type: Int,
    @field:SerializedName("bg")
    val bgColor:String?,

    @field:SerializedName("slug")
    val slug:String?,
    @field:SerializedName("isPaid")
    val isPaid: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeInt(type)
        parcel.writeString(bgColor)
        parcel.writeString(slug)
        // isPaid is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // non-zero value as true.
        parcel.writeInt(if (isPaid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }

}
