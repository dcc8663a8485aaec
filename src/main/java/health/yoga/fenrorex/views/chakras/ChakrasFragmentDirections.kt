/*
 * Builds navigation actions out of the chakras screen, each one pairing a navigation action id
 * with a slug and a name. Every call to a factory returns an action object whose argument Bundle
 * is built when the navigation component reads it.
 */
package health.yoga.fenrorex.views.chakras

import android.os.Bundle

import androidx.navigation.NavDirections

import health.yoga.fenrorex.R

abstract class ChakrasFragmentDirections private constructor() {
    data class ActionChakrasToChakraFenrorex(val slug: String, val name: String) : NavDirections {
        override val actionId: Int get() = R.id.action_chakras_to_chakra_fenrorex
        /**
         * A new Bundle is built on each read, so changing a returned bundle does not change the
         * action or later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("slug", slug)
                putString("name", name)
            }
    }

    /**
     * Uses the same argument keys as ActionChakrasToChakraFenrorex; only the action id differs.
     */
    data class ActionChakrasToChakrasDetails(val slug: String, val name: String) : NavDirections {
        override val actionId: Int get() = R.id.action_chakras_to_chakras_details
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("slug", slug)
                putString("name", name)
            }
    }

    /**
     * The factories return the NavDirections interface, so callers hand the result straight to
     * navigation without naming the concrete action class.
     */
    companion object {
        fun actionChakrasToChakraFenrorex(slug: String, name: String): NavDirections =
            ActionChakrasToChakraFenrorex(slug, name)
        fun actionChakrasToChakrasDetails(slug: String, name: String): NavDirections =
            ActionChakrasToChakrasDetails(slug, name)
    }
}
