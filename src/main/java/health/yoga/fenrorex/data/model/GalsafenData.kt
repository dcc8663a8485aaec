/*
 * Pairs a section title with its text lines from the JSON keys "title" and "data", and carries
 * them through a Parcel. PracticeData writes and reads this block inline, so this title-then-list
 * order is also part of PracticeData's parcel layout.
 */
package health.yoga.fenrorex.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GalsafenData(
    @SerializedName("title")
    val title: String,
    @SerializedName("data")
    val data: List<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GalsafenData> {
        override fun createFromParcel(parcel: Parcel): GalsafenData {
            return GalsafenData(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<GalsafenData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeStringList(data)
    }
}
