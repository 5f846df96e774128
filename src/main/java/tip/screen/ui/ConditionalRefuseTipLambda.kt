/*
 * Draws a SubmitButton bound to onRefuseTip only when showRefuse is true; otherwise this pass
 * draws nothing.
 */
package tip.screen.ui

import V.o_2
import fr.quarevan.app.ui.module.tip.SubmitButton

class ConditionalRefuseTipLambda(
    val showRefuse: Boolean,
    val actions: TipScreenActions,
) : Function2<o_2, Int, Unit> {
    override operator fun invoke(composer: o_2, changed: Int) {
        // Example: changed 0 gives 0 and 3 = 0, which is not 2, so the body runs without
        // consulting composer.s().
        if (changed and 3 != 2 || !composer.s()) {
            if (showRefuse) {
                SubmitButton(actions.onRefuseTip, composer, 0)
            }
        } else {
            composer.y()
        }
    }
}
