/*
 * Draws a CloseButton whose click runs onValidateTip, not onClose, unless the changed bits equal 2
 * and composer.s() is true.
 */
package tip.screen.ui

import V.o_2
import fr.quarevan.app.ui.module.tip.CloseButton

class ValidateTipLambda(
    val actions: TipScreenActions,
) : Function2<o_2, Int, Unit> {
    override operator fun invoke(composer: o_2, changed: Int) {
        if (changed and 3 != 2 || !composer.s()) {
            CloseButton(actions.onValidateTip, composer, 0)
        } else {
            composer.y()
        }
    }
}
