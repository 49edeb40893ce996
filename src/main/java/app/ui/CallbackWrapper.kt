/*
 * Adapts a one-argument callback into an (Any?) -> Any? function whose behaviour depends on mode.
 * Mode 0 forwards non-null values and returns Unit; any other mode filters a rebuilt Throwable.
 */
package app.ui

class CallbackWrapper(
    private val mode: Int,
    private val callback: (Any) -> Any?
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (mode) {
            0 -> {
                if (param != null) {
                    callback(param)
                }
                return Unit
            }
            else -> {
                // Rebuilt exception is kept only when its message matches the original
                val exception = param as Throwable
                // param must be a non-null Throwable, because the cast sits outside runCatching.
                // If the callback throws or returns a non-Throwable, the result is null. For
                // IOException("x"), a result with message "x" or "java.io.IOException: x" is kept.
                val result = runCatching {
                    val processed = callback(exception) as Throwable
                    val equalMessages =
                        exception.message == processed.message ||
                            processed.message == exception.toString()
                    if (equalMessages) processed else null
                }
                return result.getOrNull() as Throwable?
            }
        }
    }
}
