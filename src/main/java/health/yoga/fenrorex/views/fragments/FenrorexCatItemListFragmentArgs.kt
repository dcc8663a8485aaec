package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import health.yoga.fenrorex.data.model.Galsafen

data class FenrorexCatItemListFragmentArgs(
    val fenrorex: Array<Galsafen>,
    val catName: String = ""
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FenrorexCatItemListFragmentArgs {
            // Without this class loader the Galsafen parcelables could not be unmarshalled.
            bundle.classLoader = FenrorexCatItemListFragmentArgs::class.java.classLoader
            val __catName : String?
            if (bundle.containsKey("catName")) {
                __catName = bundle.getString("catName")
                if (__catName == null) {
                    throw IllegalArgumentException("Argument \"catName\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to an empty name, but an explicit null is rejected
                // above.
                __catName = ""
            }
            val __fenrorex : Array<Galsafen>?
            if (bundle.containsKey("fenrorex")) {
                @Suppress("UNCHECKED_CAST", "DEPRECATION") val __fenrorexRaw =
                        bundle.getParcelableArray("fenrorex")
                __fenrorex = if (__fenrorexRaw != null) {
                    // Elements are cast one by one because the array holds Parcelable, not Galsafen;
                    // a non-Galsafen element throws ClassCastException.
                    Array<Galsafen>(__fenrorexRaw.size) {
                        __fenrorexRaw[it] as Galsafen
                        }
                    } else {
                        null
                    }
            } else {
                // The fenrorex argument has no default, so it must always be supplied.
                throw IllegalArgumentException("Required argument \"fenrorex\" is missing and does not have an android:defaultValue")
            }
            if (__fenrorex == null) {
                throw IllegalArgumentException("Argument \"fenrorex\" is marked as non-null but was passed a null value.")
            }
            return FenrorexCatItemListFragmentArgs(__fenrorex, __catName)
        }
    }
}
