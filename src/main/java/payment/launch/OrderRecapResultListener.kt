/*
 * Sends results back to the owner. Passenger info results become a recap event on the order recap
 * fragment's view model, and card updates trigger a refresh of the payment cards. Each method
 * casts owner to a different type, so the owner must match the method being called.
 */
package payment.launch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.elraro.ElraRoResult
import app.elraro.ResultListener
import app.ui.navigation2.ResultHandler
import cardresult.CardUpdated
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent
import fr.quarevan.app.ui.module.payment.PaymentComponent
import kotlinx.coroutines.launch

class OrderRecapResultListener(val owner: LifecycleOwner) : ResultHandler, ResultListener {

    override fun onPassengerInfoResult(result: ElraRoResult) {
        (owner as OrderRecapFragment).viewModel.send(RecapEvent.OnPassengerInfoResult(result))
    }

    override fun onResult(result: Any?) {
        if (result is CardUpdated) {
            val viewModel = owner as PaymentComponent
            // The refresh runs in viewModelScope, so it is cancelled when that view model is
            // cleared; results other than CardUpdated are ignored.
            viewModel.viewModelScope.launch {
                PaymentComponent.refreshPaymentCards(viewModel)
            }
        }
    }
}
