/*
 * Builds the argument-free navigation action from the progress screen to the details screen.
 */
package health.yoga.fenrorex.views.history

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R

/**
 * Never instantiated; callers use the companion function.
 */
abstract class HistoryFragmentDirections private constructor() {
    companion object {
        fun actionProgressToDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_progress_to_details)
    }
}
