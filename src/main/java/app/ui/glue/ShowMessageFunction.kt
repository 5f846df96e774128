/*
 * Callback that shows a GenericErrorUiModel's message in an error dialog on the fragment's host
 * activity.
 */
package app.ui.glue

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import ui.dialog.showErrorDialog
import app.errors2.GenericErrorUiModel

class ShowMessageFunction(val receiver: ConfirmRegisterFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        receiver.requireActivity().showErrorDialog((p1 as GenericErrorUiModel).message)
    }
}
