/*
 * Dispatches one callback argument by kind: kind 0 turns a failure into the payment card error
 * state, and any other kind passes a chosen address on as a POI selection.
 */
package paymentcard

import app.core.BaseError
import autocomplete.AutocompleteItem
import poi.panel.PanelPoiAction
import poi.panel.PanelPoiFragment

class ActionRouter(private val viewModel: Any, private val kind: Int) : Function1<Any,Unit> {
  override fun invoke(p1: Any): Unit {
    // Each kind expects its own viewModel and argument types, and any other pairing fails the
    // cast.
    when (kind) {
      0 -> {
        val error = p1 as BaseError
        val vm = viewModel as PaymentCardViewModel
        vm.mutableUiState.value = PaymentCardUiState.ErrorState(vm.errorUiMapper.map(error))
      }
      else -> {
        val address = p1 as AutocompleteItem.Address
        (viewModel as PanelPoiFragment).viewModel.onAction(
            PanelPoiAction.SelectPoi(address))
      }
    }
  }
}
