/*
 * Forwards a UI callback to a fragment's view model by kind: 0 sends a filled registration state
 * as an update, and any other kind reports that the pre-order overlay was dismissed.
 */
package app.ui.glue

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmEvent
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import preorder.PreOrderAction
import registration.RegistrationState
import screen.BaseFragment

class OverlayLambda(private val target: BaseFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Any state other than Filled fails this cast.
                val state = p1 as RegistrationState.Filled
                (target as ConfirmRegisterFragment).viewModel
                    .handleAction(ConfirmEvent.UpdateState(state))
                return Unit
            }
            else -> {
                (target as PreOrderOverlayFragment).viewModel.onAction(PreOrderAction.Overlay.Dismissed)
                return Unit
            }
        }
    }
}
