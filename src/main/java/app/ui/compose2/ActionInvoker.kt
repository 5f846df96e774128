/*
 * A no-argument callback whose effect depends on kind. Kind 0 handles the Close event of a
 * WalkingGuideFragment by asking its view model to navigate back, and any other kind sends
 * SkipAction to a TipFragment.
 */
package app.ui.compose2

import fr.quarevan.app.ui.module.tip.TipAction
import fr.quarevan.app.ui.module.tip.TipFragment
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideEvent
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideFragment
import ui.base.ViewModelDialog

class ActionInvoker(
    private val holder: ViewModelDialog,
    private val kind: Int
) : () -> Unit {

    override fun invoke(): Unit {
        // If kind does not match the holder's actual class, the cast throws ClassCastException.
        if (kind == 0) {
            val viewModel = (holder as WalkingGuideFragment).viewModel
            val action: WalkingGuideEvent = WalkingGuideEvent.Close
            when (action) {
                WalkingGuideEvent.Close -> viewModel.navigateBack()
            }
        } else {
            (holder as TipFragment).viewModel.onEvent(TipAction.SkipAction)
        }
    }
}
