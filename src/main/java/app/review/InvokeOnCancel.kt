/*
 * Adapts a no-argument action into a cancellation handler that ignores the cause.
 */
package app.review

class InvokeOnCancel(
    private val action: () -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        this.action()
    }
}
