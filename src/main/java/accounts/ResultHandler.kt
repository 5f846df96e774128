/*
 * Acts as a single-argument callback whose behaviour depends on kind, with owner cast to the type
 * that kind expects. Kind 0 forwards param to AccountSwitchResultHandler built for the account
 * switcher view model. Kind 1 shows a dialog on a ConfirmRegisterFragment. Any other value asks a
 * PreOrderOverlayFragment for both location permissions. A mismatched owner fails with
 * ClassCastException.
 */
package accounts

import account.update.LoginUseCase
import androidx.lifecycle.F_2
import androidx.lifecycle.viewModelScope
import app.account.AccountInfoChecker
import app.core.ApiError
import sync.MinimalDataSynchronizationParams
import app.tasks2.getResultOrThrow
import app.ui.glue.ShowDialogLambda
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import livedata.postEvent
import ui.fragment.showDialogBuilder

// One callback class shared by several owners; `kind` selects the owner type and behaviour.
internal class ResultHandler(private val owner: F_2, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                AccountSwitchResultHandler(owner as AccountSwitcherViewModel)(param)
                return
            }
            1 -> {
                (owner as ConfirmRegisterFragment).showDialogBuilder(ShowDialogLambda(owner))
                return
            }
        }
        // Every kind other than 0 and 1 lands here. param is ignored on this path.
        val o = owner as PreOrderOverlayFragment
        o.permissionLauncher.launch(arrayOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        ))
    }
}
