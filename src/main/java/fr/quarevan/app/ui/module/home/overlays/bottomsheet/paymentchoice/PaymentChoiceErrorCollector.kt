/*
 * Runs the view model's card-change check once and posts any failure as a generic error event
 * carrying the mapped message.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import gg.ResultHandler
import app.errors2.GenericErrorUiModel
import livedata.postEvent

class PaymentChoiceErrorCollector(
    private val owner: PaymentChoiceViewModel,
) {

    suspend fun collectErrors() {
        owner.canRemoveOrChangeCurrentPaymentCard.executeSafely(Unit).fold(
            { error ->
                val uiModel = owner.errorUiMapper.toErrorUiModel(error)
                // Only the mapped message is kept; the success branch goes to a ResultHandler
                // built on the same view model.
                owner.mutablePromoEvent.postEvent(GenericErrorUiModel(uiModel.message))
            },
            ResultHandler(owner),
        )
    }
}
