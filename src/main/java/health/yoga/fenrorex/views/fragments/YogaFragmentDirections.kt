/*
 * Builds the navigation action to the yoga list screen and packs the name and slug into a Bundle
 * under the keys "name" and "slug". The private constructor leaves the companion factory as the
 * only entry point.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R

class YogaFragmentDirections private constructor() {
    data class ActionHomeFragmentToYogaListFragment(
        private val name: String,
        private val slug: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_fragment_to_yogaListFragment

        /**
         * A new Bundle is built on every read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("name", this@ActionHomeFragmentToYogaListFragment.name)
                putString("slug", this@ActionHomeFragmentToYogaListFragment.slug)
            }
    }

    companion object {
        fun actionHomeFragmentToYogaListFragment(name: String, slug: String): NavDirections =
            ActionHomeFragmentToYogaListFragment(name, slug)
    }
}
