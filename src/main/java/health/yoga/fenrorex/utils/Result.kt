/*
 * Wraps an operation's state as Success with its data, Loading, or Failure with an optional cause
 * and message.
 */
package health.yoga.fenrorex.utils

sealed class Result<out T> {

    data class Success<out T>(
        val data: T
    ) : Result<T>()

    object Loading : Result<Nothing>()

    data class Failure(
        val throwable: Throwable?,
        val msg: String? = null
    ) : Result<Nothing>()

}
