/*
 * Wraps a stored a_2 content value so it can be called with a composer, forwarding a changed value
 * of 0.
 */
package tip.screen.ui

import V.o_2
import d0.a_2

class ParameterlessContentLambda(
    val content: a_2,
) : Function2<o_2, Int, Unit> {
    override operator fun invoke(composer: o_2, changed: Int) {
        if (changed and 3 != 2 || !composer.s()) {
            content.invoke(composer, 0)
        } else {
            composer.y()
        }
    }
}
