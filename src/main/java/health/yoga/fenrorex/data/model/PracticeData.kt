/*
 * Holds a practice item's name, integer duration, image and steps section, and carries it through
 * a Parcel. The fields are written and read in the order name, duration, image, steps.
 */
package health.yoga.fenrorex.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Here duration is an Int, unlike Galsafen's String.
 */
data class PracticeData(
    val name: String,
    val duration: Int,
    val image: String,
    val steps: GalsafenData
) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<PracticeData> {
        override fun createFromParcel(parcel: Parcel): PracticeData {
            return PracticeData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                GalsafenData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PracticeData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(duration)
        dest.writeString(image)
        // The steps are written inline in this parcel rather than as a separate Parcelable.
        // createFromParcel must call GalsafenData.createFromParcel at the same position to read
        // them back.
        steps.writeToParcel(dest, flags)
    }
}
