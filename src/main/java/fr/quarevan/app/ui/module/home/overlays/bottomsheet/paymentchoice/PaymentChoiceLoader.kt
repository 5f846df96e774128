/*
 * Loading only asks the view model to request a card if needed.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

class PaymentChoiceLoader(
    private val owner: PaymentChoiceViewModel,
) {

    suspend fun load() {
        owner.requestAddCardIfNeeded()
    }
}
