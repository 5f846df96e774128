/*
 * Animates changes of supporting text, swapping between values including null.
 */
package app.textfield

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import draggable.ContentTransformFunction

@Composable
fun SupportingText(supportingText: SupportingText?) {
    // The transition is remembered so one instance is reused across recompositions; the cast fixes
    // its state type to SupportingText?.
    AnimatedContent(
        targetState = supportingText,
        transitionSpec = remember { ContentTransformFunction(1) as AnimatedContentTransitionScope<SupportingText?>.() -> ContentTransform },
        label = "supportingTextAnimatedContent",
        content = SupportingTextDefaults.animatedSupportingText
    )
}
