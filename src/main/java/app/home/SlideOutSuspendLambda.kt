/*
 * Suspends while the home bottom sheet slides right by its own width, then runs the completion
 * callback.
 */
package app.home

import app.animation.ContinuationAnimatorListener
import app.animation.ViewAnimationCanceller
import fr.quarevan.app.ui.module.home.HomeFragment
import kotlinx.coroutines.suspendCancellableCoroutine

class SlideOutSuspendLambda(
  private val fragment: HomeFragment,
  private val onFinished: () -> Unit,
) {
    suspend operator fun invoke() {
      val bottomSheet = fragment.binding.bottomSheet
      // The width is read when the animation is built, so a sheet with width 0 does not move.
      val animator = bottomSheet.animate()
        .translationX(bottomSheet.width.toFloat())
      // Cancelling the coroutine runs ViewAnimationCanceller and throws, so onFinished runs only
      // after a normal resume.
      suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation(ViewAnimationCanceller(animator))
        animator.setListener(ContinuationAnimatorListener(continuation))
        animator.start()
      }
      onFinished()
    }
}
