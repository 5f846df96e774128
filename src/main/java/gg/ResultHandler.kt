/*
 * Reacts to a card-removal check response: it either opens the add-card screen or posts a
 * cannot-change-card error event through the view model.
 */
package gg

import app.errors2.GenericErrorUiModel
import app.payment.PaymentCardRemovalCheck
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceViewModel
import livedata.postEvent

internal class ResultHandler(
  private val viewModel: PaymentChoiceViewModel
) : (PaymentCardRemovalCheck.Response) -> Unit {

  override fun invoke(response: PaymentCardRemovalCheck.Response) {
    val canRemoveCard = response.canRemoveOrChangePaymentCard
    when {
      // Both conditions must hold: removal is allowed and the current selection is the G7App
      // method. For example, a response that allows removal while a credit card is selected still
      // posts the error.
      canRemoveCard && viewModel.uiState.selectedPaymentMethod is PaymentChoiceArgs.PaymentMethod.G7App ->
        viewModel.navigateToAddCard()
      else -> {
        val errorMessage = viewModel.uiMapper.resources.getString(R.string.common_error_cannot_change_card)
        viewModel.mutablePromoEvent.postEvent(GenericErrorUiModel(errorMessage))
      }
    }
  }
}
