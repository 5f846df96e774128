/*
 * Turns the view model state into the screen's UI model: a label for the chosen address, marker
 * pins for points of interest and saved addresses, and flags copied from the state. The label is
 * looked up by the kind of address that was picked, and each pin gets its icon from its type.
 */
package fr.quarevan.app.ui.module.jalnofen

import app.booking2.Poi as PointOfInterest
import app.booking2.UserAddress
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.jalnofen.JalnoFenViewModel.State
import javax.inject.Inject
import app.booking2.AddressType
import app.mapping2.toPlaceCategory

class JalnoFenUiModelMapper @Inject constructor() {

    /**
     * Validation is enabled only once an address result exists. Markers join the POI pins with
     * every user address except history ones, and toSet drops exact duplicates by data class
     * equality.
     */
    fun toUiModel(state: State): JalnoFenUiModel =
        JalnoFenUiModel(
            address = getLocationMapLabel(state),
            showMyLocation = state.showMyLocation,
            isValidationEnabled = state.addressResult != null,
            markers = (
                state.pois
                    .map { poi ->
                        JalnoFenUiModel.MapMarker.Poi(
                            id = poi.id,
                            coordinates = poi.place.coordinates,
                            iconRes = when (poi.type) {
                                PointOfInterest.PoiType.AIRPORT -> R.drawable.ic_map_pin_airport
                                PointOfInterest.PoiType.TRAIN_STATION -> R.drawable.ic_map_pin_public_transportation
                                PointOfInterest.PoiType.EVENT -> R.drawable.ic_map_pin_event
                                // LA_DEFENSE and OTHER throw, so the displayed POIs must never
                                // include those types.
                                PointOfInterest.PoiType.LA_DEFENSE, PointOfInterest.PoiType.OTHER,
                                -> error("Cannot create a poi marker with unknown type $poi")
                            },
                        )
                    } +
                    state.userAddresses
                        .filter { it.kind != UserAddress.AddressOriginKind.HISTORY }
                        .map { userAddress ->
                            JalnoFenUiModel.MapMarker.Favorite(
                                id = userAddress.id.value,
                                coordinates = userAddress.place.coordinates,
                                iconRes = when {
                                    // Branch order decides the icon. A FAVORITE category wins even
                                    // for a home address, and home wins over ACCOUNT. So only
                                    // non-home account addresses get the work pin, and anything
                                    // left gets the fourthly pin.
                                    userAddress.toPlaceCategory() == AddressType.FAVORITE -> R.drawable.ic_map_pin_favorite
                                    userAddress.isHome() -> R.drawable.ic_map_pin_home
                                    userAddress.kind == UserAddress.AddressOriginKind.ACCOUNT ->
                                        R.drawable.ic_map_pin_work

                                    else -> R.drawable.ic_map_pin_fourthly
                                },
                            )
                        }
                ).toSet(),
            showLoading = state.isLoading,
        )

    /**
     * Returns null when no address is picked, or when the referenced POI or favorite is absent
     * from the state. A favorite prefers its place label and falls back to its own label.
     */
    private fun getLocationMapLabel(state: State): String? =
        state
            .addressResult
            ?.let {
                when (it) {
                    is Address.SimpleAddress -> it.address.label
                    is Address.PoiAddress -> state.findPoi(it.poiId)?.label
                    is Address.FavoriteAddress ->
                        state.findUserAddress(it.favoriteId.value)?.let { favorite ->
                            favorite.place.label
                                ?: favorite.label
                        }
                }
            }

}
