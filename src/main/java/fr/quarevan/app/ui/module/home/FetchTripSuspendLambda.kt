/*
 * Looks up address details for a trip id. When the lookup yields a right value, it publishes that
 * address to the view model's deep-link result as an address favorite with the notify flag.
 */
package fr.quarevan.app.ui.module.home

import app.address5.GetAddressUseCase
import app.booking2.Favorite

class FetchTripSuspendLambda(
    private val viewModel: HomeViewModel,
    private val tripId: String,
    private val notifyResultToUser: Boolean
) {
    public final suspend fun invoke() {
        viewModel.getAddressDetailFromPrediction
            .executeSafely(GetAddressUseCase.Request(tripId))
            .rightOrNull()
            ?.let {
                val notifyOnResult: Boolean = notifyResultToUser
                val value = viewModel.mutableDeepLinkResult
                value.value = HomeViewModel.CommandDeeplinkAddressResult(
                    Favorite.AddressFavorite(it.address),
                    notifyOnResult
                )
            }
    }

}
