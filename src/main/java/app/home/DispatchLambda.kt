/*
 * Runs one of three callbacks, chosen by kind, on a lifecycle owner whose concrete type must match
 * that kind. Kind 0 routes a deeplink address to the drop-off or pickup results, kind 1 forwards a
 * login display mode to the login view model, and any other kind returns a payment state with
 * loading cleared.
 */
package app.home

import androidx.lifecycle.LifecycleOwner
import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode
import fr.quarevan.app.ui.module.auth.gp.login.LoginEvent
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.HomeViewModel
import fr.quarevan.app.ui.module.payment.PaymentComponent
import livedata.postEvent

class DispatchLambda(private val target: LifecycleOwner, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = p1 as HomeViewModel.CommandDeeplinkAddressResult
                val fragment = target as HomeFragment
                // For example, a result with isDropOff true posts its address only to
                // dropOffResults, so pickup observers never see it.
                if (result.isDropOff) {
                    fragment.searchAddressViewModel.dropOffResults.postEvent(result.address)
                } else {
                    fragment.searchAddressViewModel.pickupResults.postEvent(result.address)
                }
                Unit
            }
            1 -> {
                val mode = p1 as LoginDisplayMode.DisplayMode
                (target as LoginFragment).viewModel.onEvent(LoginEvent.OnEditModeChanged(mode))
                Unit
            }
            else -> {
                // This branch returns the copied state, with isLoading set to false, to the
                // caller. The other branches return Unit.
                val state = p1 as PaymentComponent.State
                (target as PaymentComponent).state.copy(isLoading = false)
            }
        }
    }
}
