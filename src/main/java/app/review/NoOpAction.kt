/*
 * A second shared do-nothing lambda, used by requestReview on cancellation.
 */
package app.review

object NoOpAction : () -> Unit {
    override operator fun invoke() {}
}
