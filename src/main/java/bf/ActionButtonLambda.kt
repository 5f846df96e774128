/*
 * Draws the rating header's action icon button. Unless the low two changed bits equal 2 and s() is
 * true, it reads LocalColors and passes onClick and the colors' topBarContent tint to IconButton.
 */
package bf

import V.o_2
import app.theme.ColorScheme as AppColors
import app.ui.invoke.DebugActions
import app.ui.invoke.IconButton
import ui.theme.AppTheme2

// Action slot of the rating header.
class ActionButtonLambda(val onClick: Function0<Unit>) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.s()) {
            composer.y()
            return
        }
        composer.K(1603844375)
        val colors = composer.l(AppTheme2.LocalColors) as AppColors
        composer.C()
        val tint = colors.topBarContent
        DebugActions.IconButton(onClick, null, tint, composer, 0, 2)
    }
}
