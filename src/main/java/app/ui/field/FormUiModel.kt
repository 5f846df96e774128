/*
 * Gives AnimatedContent a cross-fade: incoming content fades in while outgoing content fades out,
 * with the default specs and regardless of the states involved.
 */
package app.ui.field

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

class FormUiModel : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(transitionSpec: AnimatedContentTransitionScope<*>): ContentTransform =
        ContentTransform(fadeIn(), fadeOut())
}
