/*
 * Builds navigation arguments for the address search screen from the current cart, then navigates
 * there. The pickup flag decides both the selection mode and which hint text is shown.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import fr.quarevan.app.R
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import app.home.ActionHomeToSearchAddress
import app.booking.preorder.CityByOperator

class SearchAddressNavigationCoroutine(private val viewModel: DalroRaViewModel, private val pickup: Boolean) {
    suspend operator fun invoke() {
        val operator = viewModel.state.orderCart?.taxiOperator
        // A failed lookup gives null through rightOrNull, so the search then opens without a city
        // instead of throwing.
        val city = viewModel.getTaxiOperatorCity.executeSafely(CityByOperator.Request(operator)).rightOrNull()?.city
        // The pickup's location is sent even when pickup is false.
        val poi = viewModel.state.orderCart?.pickUpAddress
        // For example, pickup = true gives a selection context of (true, false, canJalnoFen =
        // true) and the dalrora_search_destination hint.
        val deeplinkArgs = SearchAddressNavArgs(
            null,
            SearchAddressNavArgs.SelectionContext(
                pickup,
                false,
                canJalnoFen = pickup
            ),
            SearchAddressNavArgs.LocationContext(
                poi?.location, city
            ),
            SearchAddressNavArgs.SearchHintAttributes(
                if (!pickup) {
                    // The hint text follows which address is being picked: pickup is isDropOff here.
                    viewModel.uiMapper.resources.getString(R.string.dalrora_search_pickup)
                } else {
                    viewModel.uiMapper.resources.getString(R.string.dalrora_search_destination)
                },
                pickup
            )
        )
        val action = ActionHomeToSearchAddress(deeplinkArgs)
        viewModel.navigationSharedViewModel.navigate(action)
    }
}
