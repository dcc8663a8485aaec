/*
 * Breathing pattern that Gson fills from JSON and that travels between Android components as a
 * Parcelable. Parcels carry no field names, so writeToParcel and Creator.createFromParcel must
 * handle the five fields in the same order and types. HomeData nests patterns in its own parcel
 * through these same methods.
 */
package health.yoga.fenrorex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BreathingPattern(
    @field:SerializedName("title")
    val name: String,
    @field:SerializedName("duration")
    val duration: Double,
    @field:SerializedName("instruction")
    val instructions: String?,
    @field:SerializedName("breathing_source")
    val breathingSource: Int,
    @field:SerializedName("breathing_type")
    val breathingType: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(duration)
        // Nullable; writeString records null and readString gives it back.
        parcel.writeString(instructions)
        parcel.writeInt(breathingSource)
        parcel.writeInt(breathingType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BreathingPattern> {
        override fun createFromParcel(parcel: Parcel): BreathingPattern {
            return BreathingPattern(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BreathingPattern?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BreathingPattern> = Creator()
    }
}
