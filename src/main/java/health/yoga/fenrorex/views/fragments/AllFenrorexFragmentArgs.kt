/*
 * Holds the two navigation arguments of the listing screen and rebuilds them from a Bundle. The
 * fragment uses name as the toolbar title, and uses slug both to request the list and to decide
 * whether search stays visible. fromBundle sets the Bundle's class loader first, then validates
 * "name" and then "slug".
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class AllFenrorexFragmentArgs(
    val name: String,
    val slug: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllFenrorexFragmentArgs {
            // Each key must be present and hold a non-null String; a missing key or a null value
            // throws IllegalArgumentException, so there are no defaults.
            bundle.setClassLoader(AllFenrorexFragmentArgs::class.java.classLoader)
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            // "slug" is checked only after "name" passes, so when both keys are missing the
            // exception names "name".
            val __slug : String?
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
                if (__slug == null) {
                    throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
            }
            return AllFenrorexFragmentArgs(__name, __slug)
        }
    }
}
