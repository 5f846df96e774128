/*
 * Turns a search text into the first address result that is not a POI and hands it to the home
 * view model. run reads the geolocator state once and sends the text, an optional location and a
 * fresh autocomplete session token to the address search use case, then awaits the outcome. A
 * favorite result is set as the deep-link result value, and a prediction result starts a place
 * fetch. A job not started from a deep link then starts a second job for the deep-link command's
 * drop-off, with fromDeepLink set to true.
 */
package app.home

import app.address5.AddressSearchUseCase
import app.address5.AddressSearchUseCase.Response.SearchResult
import app.location.LocationState
import app.model.AddressId.FavoriteId
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import fr.quarevan.app.ui.module.home.HomeViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DeepLinkSearchJob(
    private val viewModel: HomeViewModel,
    private val searchText: String,
    private val fromDeepLink: Boolean
) {

    suspend fun run() {
        // A blank text skips the search entirely, including the drop-off chaining below.
        if (searchText.isBlank()) return
        // first() takes only the current state rather than waiting for a fix, so location stays
        // null unless that state is UpdatedLocation.
        val locationState = viewModel.geoLocator.state.first()
        val location = (locationState as? LocationState.UpdatedLocation)?.updatedLocation
        // A new session token is made for each run, so searches never share one.
        val autoCompleteId = AutocompleteSessionToken.newInstance()
        val response = viewModel
            .searchAddressesFromQuery
            .executeAsync(
                scope = viewModel.viewModelScope,
                param = AddressSearchUseCase.Request(
                    searchText,
                    userLocation = location,
                    autocompleteSessionToken = autoCompleteId
                )
            )
            .await()
            .rightOrNull()

        // A failed search (rightOrNull gives null), an empty list or a list of only POI results
        // all end run here.
        val firstResult = response?.addresses?.takeIf { it.isNotEmpty() }?.firstOrNull {
            ((it !is SearchResult.PoiSearchResult))
        } ?: return

        when (firstResult) {
            is SearchResult.FavoriteSearchResult -> {
                viewModel.mutableDeepLinkResult.value =
                    HomeViewModel.CommandDeeplinkAddressResult(
                        favoriteId = FavoriteId(
                            id = firstResult.favoriteAddress.id
                        ),
                        sendToConnected = fromDeepLink
                    )
            }
            is SearchResult.PredictionSearchResult -> {
                // The fetch is launched in viewModelScope, so run goes on to the drop-off step
                // without waiting for it.
                viewModel.viewModelScope.launch {
                    viewModel.fetchPlaceFromPrediction.executeAsync(
                        FetchPlaceFromPrediction.Prediction(
                            firstResult.address.text,
                            sendToConnected = fromDeepLink
                        )
                    ).await()
                }
            }
            is SearchResult.PoiSearchResult -> {}
        }
        // The chained job passes true, so it never reaches this branch and the chain stops after
        // one step.
        if (!fromDeepLink) {
            val deepLinkCommand = viewModel.deepLinkCommand ?: return
            val dropOffForRecap = deepLinkCommand.dropOff ?: return
            if (dropOffForRecap.isNotBlank()) {
                viewModel.viewModelScope.launch {
                    DeepLinkSearchJob(
                        viewModel,
                        dropOffForRecap,
                        true
                    ).run()
                }
            }
        }
    }
}
