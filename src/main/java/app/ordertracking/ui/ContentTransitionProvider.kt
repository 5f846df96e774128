/*
 * Builds the AnimatedContent transition for a Boolean target: entering content slides up from
 * below while exiting content slides out vertically, and both play together.
 */
package app.ordertracking.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

class ContentTransitionProvider(private val durationMillis: Int) :
    (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        val fadeSpec = tween<androidx.compose.ui.unit.IntOffset>(durationMillis = durationMillis, easing = LinearEasing)
        // The start offset equals the full height, so a 300 px panel starts 300 px down and rises
        // linearly over durationMillis.
        val enter = slideInVertically(animationSpec = fadeSpec, initialOffsetY = { fullHeight -> fullHeight })
        // This uses the default spec rather than the tween, so exit timing does not follow
        // durationMillis.
        val fadeOut = slideOutVertically()
        return enter togetherWith fadeOut
    }
}
