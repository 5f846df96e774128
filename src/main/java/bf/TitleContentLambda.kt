/*
 * Draws the rating header's title as SecondaryUpperText, using a fixed string resource and the
 * colors' topBarContent, unless the low two changed bits equal 2 and s() is true. The title passed
 * in is never displayed; it only builds the TitleSemantics block attached through O0.o_2.b.
 */
package bf

import V.o_2
import app.theme.ColorScheme as AppColors
import app.route.ui.TextLambda as TitleSemantics
import app.ui.text2.SecondaryUpperText
import ui.theme.AppTheme2

// Title slot of the rating header.
class TitleContentLambda(val title: String) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.s()) {
            composer.y()
            return
        }
        val text = M0.g_2.b(composer, 2132017403)
        composer.K(1603844375)
        val colors = composer.l(AppTheme2.LocalColors) as AppColors
        composer.C()
        val onPrimary = colors.topBarContent
        val modifier = androidx.compose.ui.Modifier.Companion
        composer.K(-1846014053)
        val currentTitle = title
        val titleChanged = composer.J(currentTitle)
        // The block is rebuilt when J(title) returns true or the slot still holds the sentinel, so
        // a new title yields a new block; otherwise the stored one is reused.
        var semanticsBlock = composer.f()
        if (titleChanged || semanticsBlock == o_2.a_2.a) {
            semanticsBlock = TitleSemantics(currentTitle, 0)
            composer.D(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsFunction = semanticsBlock as Function1<O0.C_2, Unit>
        composer.C()
        val testTag = O0.o_2.b(modifier, false, semanticsFunction)
        SecondaryUpperText.Text(text, testTag, onPrimary, null, null, 0L, 0, false, 0, null, composer, 0, 1016)
    }
}
