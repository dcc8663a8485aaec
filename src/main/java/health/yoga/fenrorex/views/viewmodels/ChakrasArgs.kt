package health.yoga.fenrorex.views.viewmodels

import health.yoga.fenrorex.data.model.Galsafen

/**
 * Wraps the galsafen so it can be posted as one LiveData value.
 */
data class ChakrasArgs(val galsafen : Galsafen)
