/*
 * Single callback type whose behaviour depends on kind, and owner is cast to a different type in
 * each branch. A mismatched owner or argument therefore fails with ClassCastException only when
 * the callback is invoked. Kind 0 copies a UI state so that owner becomes its item, and kind 1
 * opens a country picker. Kind 2 ends loading and reports an error, and any other kind gets a view
 * model from a Provider.
 */
package app.ordertracking.callbacks

import android.os.Bundle
import app.booking.form.DriverInstructionsFragment
import app.core.BaseError
import fr.quarevan.app.ui.module.common.country.PickCountryDialogFragment
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.OrderTrackingUiState
import fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionViewModel
import personaldata.PersonalDataViewModel

class CountryOrStateBinding(val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> (it as OrderTrackingUiState).copy(
            item = owner as OrderTrackingContract.OrderTrackingItem.OrderTrackingItemValue,
        )
        // The argument must be a non-null String, and it becomes the country preselected in the
        // dialog.
        1 -> (it as String).let { countryId ->
            PickCountryDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_DEFAULT_COUNTRY_ID", countryId)
                    putBoolean("EXTRA_FORCE_G7_CONNECT_THEME", false)
                }
            }.show((owner as DriverInstructionsFragment).childFragmentManager, "")
            Unit
        }
        2 -> (it as BaseError).let { baseError ->
            with(owner as PersonalDataViewModel) {
                _uiState.value = _uiState.value.copy(loading = false)
                setGenericError(baseError)
            }
            Unit
        }
        else -> (it as androidx.lifecycle.SavedStateHandle).let { owner as javax.inject.Provider<*> }.get() as SubscriptionPromotionViewModel
    }
}
