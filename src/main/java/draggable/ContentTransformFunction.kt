package draggable

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * Function object whose behaviour is chosen by [kind]: 0 halves the given float,
 * any other value builds the content transform for AnimatedContent from default enter and exit transitions.
 *
 * @property kind selects which function is applied
 */
internal class ContentTransformFunction(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 requires a Float argument, or the cast throws ClassCastException. Example: 4f
        // gives 2f.
        0 -> (p1 as Float) * 0.5f
        else -> {
            val enter = fadeIn()
            val exit = fadeOut()
            ContentTransform(enter, exit)
        }
    }
}
