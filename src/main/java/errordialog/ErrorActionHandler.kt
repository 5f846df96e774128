/*
 * Handles the retry action by asking the dialog's view model to navigate with the Retry result.
 * The action is fixed, so Retry is the only branch taken.
 */
package errordialog

import fr.quarevan.app.ui.module.error.ErrorAction as G7ErrorAction
import fr.quarevan.app.ui.module.error.G7ErrorDialog
import fr.quarevan.app.ui.module.error.ParcelableErrorAction as G7ErrorNavigation

class ErrorActionHandler(val dialog: G7ErrorDialog) : () -> Unit {
    override fun invoke() {
        val viewModel = dialog.viewModel
        val action = G7ErrorAction.Retry
        when (action) {
            is G7ErrorAction.Retry -> viewModel.navigate(result = G7ErrorNavigation.Retry)
        }
    }
}
