/*
 * Shared lambda that does nothing, passed to InvokeOnCancel as the cancellation action.
 */
package app.review

object EmptyAction : () -> Unit {
    override operator fun invoke() {}
}
