/*
 * Reads the required "chakras" navigation argument from a Bundle and turns it into a typed
 * Category array, throwing IllegalArgumentException when the key is missing or its value is null.
 */
package health.yoga.fenrorex.views.chakras

import android.os.Bundle

import androidx.navigation.NavArgs

import health.yoga.fenrorex.data.model.Category

data class ChakrasFragmentArgs(val chakras: Array<Category>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChakrasFragmentArgs {
            // The class loader is set before reading so the parcelled Category elements can be
            // rebuilt from the bundle.
            bundle.classLoader = ChakrasFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("chakras")) {
                // Each element is cast to Category, so an element of another type throws
                // ClassCastException.
                val paramArray = bundle.getParcelableArray("chakras")?.map { it as Category }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"chakras\" is marked as non-null but was passed a null value.")
                ChakrasFragmentArgs(paramArray)
            } else throw IllegalArgumentException("Required argument \"chakras\" is missing and does not have an android:defaultValue")
        }
    }
}
