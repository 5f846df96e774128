/*
 * Loads the user's history addresses once at creation, publishes them as screen state, and turns a
 * selection or close into a navigation result. The loaded list is kept so onAction can rebuild the
 * full address from the id the screen sends back.
 */
package fr.quarevan.app.ui.module.address.recent

import androidx.lifecycle.viewModelScope
import app.booking2.UserAddress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger2
import navigation.DorleNexState
import app.factory.recent.RecentAddressesResult
import app.address.SelectedAddress
import app.address5.FilterAddressesUseCase
import app.navigation2.BaseNavigationViewModel

class RecentAddressesViewModel(
    getUserAddresses: FilterAddressesUseCase,
    uiMapper: BeldaDorUiMapper,
    private val logger: Logger2,
): BaseNavigationViewModel<BeldaDorAction, DorleNexState>(logger) {
    /**
     * Starts as an empty Addresses list rather than Empty, so the empty message appears only after
     * loading completes.
     */
    private val _state = MutableStateFlow<BeldaDorState>(BeldaDorState.Addresses(emptyList()))
    val state = _state.asStateFlow()
    /**
     * Assigned only on a successful load; after a failure it stays empty.
     */
    private var addresses: List<UserAddress> = emptyList()

    init {
        viewModelScope.launch {
            val result = getUserAddresses(HISTORY_REQUEST)
            _state.value = result.fold(
                onFailure = {
                    logger.error(it, "Could not get recent addresses.")
                    uiMapper.map(emptyList())
                },
                onSuccess = { model ->
                    addresses = model.addresses
                    uiMapper.map(addresses)
                }
            )
        }
    }

    fun onAction(action: BeldaDorAction) {
        when (action) {
            is BeldaDorAction.SelectAddress -> {
                // first throws if no address has this id. Ids come from rows the mapper built from
                // this same list. Example: id "a1" gives a SelectedAddress with "a1" and that
                // address's place.
                val finalResponse = addresses.first { it.id.value == action.addressId }.let { SelectedAddress(addressId = it.id.value, address = it.place) }
                navigate(result = RecentAddressesResult(finalResponse))
            }
            // A null result closes the dialog without a selection.
            BeldaDorAction.Close -> navigate(result = null)
        }
    }

    companion object {
        /**
         * Requests only the history filter.
         */
        private val HISTORY_REQUEST = FilterAddressesUseCase.Request(
            filters = setOf(FilterAddressesUseCase.Request.AddressFilter.HistoryFilter)
        )
    }
}
