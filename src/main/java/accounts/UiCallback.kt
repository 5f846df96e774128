/*
 * Acts as a single-argument callback that dispatches on kind and casts owner and param to the
 * types that branch needs. Kind 0 forwards param to AccountSwitchFailureCallback for the account
 * switcher view model. Kind 1 renders a ConfirmRegisterUiModel onto the fragment's views. Kind 2
 * sends edited search text to two view models. Any other kind reports the current location
 * permission state to the pre-order view model. A wrong owner or param type throws
 * ClassCastException.
 */
package accounts

import android.text.Editable
import androidx.core.content.ContextCompat
import androidx.lifecycle.F_2
import app.core.BaseError
import app.location.permission.PermissionResult
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterUiModel
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderEvent
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressAction2
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import ui.destination.DestinationViewModel
import ui.destination.MapAction

// One callback class shared by several owners; `kind` selects the owner type and behaviour.
internal class UiCallback(private val owner: F_2, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                AccountSwitchFailureCallback(owner as AccountSwitcherViewModel)(param)
                return
            }
            1 -> {
                // param must be a ConfirmRegisterUiModel. It sets the resend button's text and
                // enabled state and the submit button's enabled state.
                val model = param as ConfirmRegisterUiModel
                val resend = model.resendUiModel
                (owner as ConfirmRegisterFragment).binding.resendButton.text = resend.text
                owner.binding.resendButton.isEnabled = resend.isEnabled
                // Each model either shows or dismisses the loading dialog, so the dialog follows
                // showLoading on every update.
                if (model.showLoading) {
                    owner.loadingDialogHelper.show(owner.requireContext())
                } else {
                    owner.loadingDialogHelper.dismiss()
                }
                owner.binding.submitButton.isEnabled = model.isSubmitEnabled
                return
            }
            2 -> {
                val textEditable = param as Editable?
                val queryString = textEditable?.toString() ?: ""
                val f = owner as SearchAddressFragment
                f.viewModel.dispatch(SearchAddressAction2.QueryEdited(queryString))
                (f.addressViewModel.value as DestinationViewModel).dispatch(MapAction.QueryEdited(queryString))
                return
            }
        }
        val o = owner as PreOrderOverlayFragment
        o.preOrderViewModel.onAction(
            PreOrderEvent.UpdateLocationPermissionsState(
                if (ContextCompat.checkSelfPermission(o.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(o.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    PermissionResult.Granted
                } else if (!o.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") && !o.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                    PermissionResult.Denied(false)
                } else {
                    PermissionResult.Denied(true)
                }
            )
        )
    }
}
