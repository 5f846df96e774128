/*
 * Adapts a content function into a composable lambda that may skip its group when the composer
 * allows it.
 */
package app.ordertracking.ui

import androidx.compose.runtime.Composer

class ContentInvoker(
    private val content: d0.a_2
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 0b10 and the composer is skipping;
        // otherwise the content runs with changed set to 0.
        if ((changed and 0b0011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(composer, 0)
        }
    }
}
