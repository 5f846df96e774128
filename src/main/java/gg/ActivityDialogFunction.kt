/*
 * Turns a generic error UI model into an error dialog over the fragment's activity.
 */
package gg

import app.errors2.GenericErrorUiModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment
import ui.dialog.showErrorDialog

internal class ActivityDialogFunction(
  private val fragment: PaymentChoiceDialogFragment
) : (GenericErrorUiModel) -> Unit {

  override fun invoke(errorUiModel: GenericErrorUiModel) {
    // requireActivity throws if the fragment is detached.
    fragment.requireActivity().showErrorDialog(errorUiModel.message)
  }
}
