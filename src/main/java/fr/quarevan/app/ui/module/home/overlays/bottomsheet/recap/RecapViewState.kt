package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import androidx.lifecycle.MutableLiveData
import app.ordering.ui.UiModel
import event.Event

/** A LiveData of one-shot events, as the recap view model declares them. */
typealias EventLiveData<T> = MutableLiveData<Event<T>>

/**
 * What the recap sheet shows: each offered vehicle (the cart's with the pre-order's estimate),
 * whether a request runs, whether the order button is active, the error of its error layout, and
 * its header cells.
 */
data class RecapViewState internal constructor(
    internal val vehicles: List<UiModel>,
    val isLoading: Boolean,
    val isOrderEnabled: Boolean,
    val error: String?,
    val header: List<RecapLayoutState.RecapCellModel> = emptyList(),
) {
    data class UnavailableVehiclesAlert(val vehicleLabels: List<String>)
}
