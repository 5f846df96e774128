/*
 * Coroutine completion handler that cancels the given ViewPropertyAnimator on every invocation,
 * whatever the cause, including null.
 */
package app.animation

import android.view.ViewPropertyAnimator
import kotlinx.coroutines.CompletionHandler

internal class ViewAnimationCanceller(
    private val animator: ViewPropertyAnimator
) : CompletionHandler {

    override fun invoke(cause: Throwable?) = animator.cancel()
}
