/*
 * Gathers what is needed to open address search for either the pickup or the drop-off field, then
 * navigates there through the shared navigation view model. It reads the current drop-off location
 * and picks a hint string from the pickup flag. While the state shows loading, it fetches the city
 * of the cart's taxi operator. Finally it builds SearchAddressNavArgs, using the searched field's
 * current address as the pre-filled query.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import fr.quarevan.app.R
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import app.home.ActionHomeToSearchAddress
import kotlinx.coroutines.CoroutineScope
import app.booking.preorder.CityByOperator

class SearchAddressSheetLambda(
    private val viewModel: DalroRaViewModel,
    private val pickup: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val dropAddr = this@SearchAddressSheetLambda.viewModel.state.dropOffAddress
            ?.let { DalroRaViewModel.extractValidAddress(it) }
        // The location always comes from the drop-off address, whichever field is being searched.
        val loc = dropAddr?.location
        val hint = if (pickup) {
            this@SearchAddressSheetLambda.viewModel.uiMapper.resources.getString(R.string.PURPOSE_SEARCH_FROM)
        } else {
            this@SearchAddressSheetLambda.viewModel.uiMapper.resources.getString(R.string.PURPOSE_SEARCH_TO)
        }
        val hintAttrs = SearchAddressNavArgs.SearchHintAttributes(hint, false)
        val taxiOp = this@SearchAddressSheetLambda.viewModel.state.orderCart?.let { it.taxiOperator }
        val req = CityByOperator.Request(taxiOp)
        // Show the loading state while the operator's city is fetched
        val stateLoading = this@SearchAddressSheetLambda.viewModel.state.copy(isLoading = true)
        this@SearchAddressSheetLambda.viewModel.state = stateLoading
        val uiModel = this@SearchAddressSheetLambda.viewModel.uiMapper.buildUiModel(stateLoading)
        this@SearchAddressSheetLambda.viewModel.mutableStateLiveData.value = uiModel
        // When rightOrNull gives null, the city read below is null and the search opens with no
        // city in its location context.
        val result = this@SearchAddressSheetLambda.viewModel.getTaxiOperatorCity.executeSafely(req).rightOrNull()
        // Loading is cleared on a fresh copy of state rather than on stateLoading, so any change
        // made to state during the suspended call is kept.
        val stateDone = this@SearchAddressSheetLambda.viewModel.state.copy(isLoading = false)
        this@SearchAddressSheetLambda.viewModel.state = stateDone
        val uiModelDone = this@SearchAddressSheetLambda.viewModel.uiMapper.buildUiModel(stateDone)
        this@SearchAddressSheetLambda.viewModel.mutableStateLiveData.value = uiModelDone
        val city = result?.city
        val addrPair = DalroRaViewModel.extractValidAddress(
            if (pickup) {
                this@SearchAddressSheetLambda.viewModel.state.pickUpAddress
            } else {
                this@SearchAddressSheetLambda.viewModel.state.dropOffAddress
            }
        )
        val placesResult = addrPair?.address
        // The flags are the inverse of pickup, then false, then pickup; a pickup search gives
        // (false, false, true) and a drop-off search gives (true, false, false).
        val ctxAttrs = SearchAddressNavArgs.SelectionContext(!pickup, false, pickup)
        val locArgs = SearchAddressNavArgs.LocationContext(loc, city)
        val navArgs = SearchAddressNavArgs(
            searchHintAttributes = hintAttrs,
            selectionContext = ctxAttrs,
            locationContext = locArgs,
            preFilledQuery = placesResult
        )
        val action = ActionHomeToSearchAddress(navArgs)
        this@SearchAddressSheetLambda.viewModel.navigationSharedViewModel.navigate(action)
    }
}
