/*
 * Top-level payload that Gson fills with category, chakra and breathing pattern lists, and that is
 * moved between components as a Parcelable. The parcel holds each list as a count followed by its
 * elements, written by Category's and BreathingPattern's own writeToParcel. Creator reads the
 * three lists back in exactly that order.
 */
package health.yoga.fenrorex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeData(
   @field:SerializedName("categories")
   val categories: List<Category>,
   @field:SerializedName("chakras")
   val chakras: List<Category>,
   @field:SerializedName("practice_breathing_pattern")
   val breathingPatterns: List<BreathingPattern>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many elements follow.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(chakras.size)
        chakras.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(breathingPatterns.size)
        breathingPatterns.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeData> {
        override fun createFromParcel(parcel: Parcel): HomeData {
            // Example: two categories, zero chakras and one pattern are read as 2, two Category
            // records, 0, then 1 and one BreathingPattern record; a zero count leaves that list
            // empty.
            val categoriesSize = parcel.readInt()
            // The count also sizes the ArrayList, so adding never has to grow it.
            val categories = ArrayList<Category>(categoriesSize)
            for (i in 0 until categoriesSize) {
                categories.add(Category.CREATOR.createFromParcel(parcel))
            }
            val chakrasSize = parcel.readInt()
            val chakras = ArrayList<Category>(chakrasSize)
            for (i in 0 until chakrasSize) {
                chakras.add(Category.CREATOR.createFromParcel(parcel))
            }
            val breathingPatternsSize = parcel.readInt()
            val breathingPatterns = ArrayList<BreathingPattern>(breathingPatternsSize)
            for (i in 0 until breathingPatternsSize) {
                breathingPatterns.add(BreathingPattern.CREATOR.createFromParcel(parcel))
            }
            return HomeData(categories, chakras, breathingPatterns)
        }

        override fun newArray(size: Int): Array<HomeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeData> = Creator()
    }
}
