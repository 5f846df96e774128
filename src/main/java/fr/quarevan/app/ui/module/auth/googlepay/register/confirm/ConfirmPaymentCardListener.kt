/*
 * Forwards the payment card dialog's outcome to the confirm screen's view model: a dismissal
 * becomes OnPaymentAddCancelledOrSkipped and a success becomes OnPaymentAddFinished.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardDialogFragment

internal class ConfirmPaymentCardListener(private val fragment: ConfirmRegisterFragment) : PaymentCardDialogFragment.PaymentCardListener {
    override fun onDismissed() {
        fragment.viewModel.handleAction(ConfirmEvent.OnPaymentAddCancelledOrSkipped)
    }

    override fun onSuccess() {
        fragment.viewModel.handleAction(ConfirmEvent.OnPaymentAddFinished)
    }
}
