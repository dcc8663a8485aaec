package health.yoga.fenrorex.data.model

/**
 * One tip image, named by its file under the tips folder.
 */
data class Tip(
        val url: String
)
