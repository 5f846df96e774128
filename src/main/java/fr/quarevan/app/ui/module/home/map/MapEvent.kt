/*
 * Defines, as a sealed hierarchy, the events the home map takes in: region and home-state updates,
 * marker and pointer-indicator actions, pickup and drop-off edits, meeting point results, refresh
 * and error acknowledgement. Because the class is sealed, an exhaustive when over MapEvent needs
 * no else branch, and adding a subtype forces such whens to handle it.
 */
package fr.quarevan.app.ui.module.home.map

import app.booking2.Favorite
import app.booking2.Favorite.FavoriteId
import app.home.BookingStep as HomeViewState
import homemap.MapVisibleRegionUiModel
import app.booking2.MeetingPoint
import app.streetnumber.StreetNumberDecision

sealed class MapEvent {

    data class UpdateVisibleRegion(val visibleRegionUiModel: MapVisibleRegionUiModel) : MapEvent()

    data class OnFavoriteAddressAdded(val favoriteId: FavoriteId) : MapEvent()

    /**
     * Unlike its siblings, OnMarker is a plain class, so two instances wrapping the same marker
     * are not equal and get no generated toString.
     */
    class OnMarker(val marker: MapMarker) : MapEvent()

    /**
     * HomeViewState is app.home.BookingStep under an import alias.
     */
    data class OnHomeStateChanged(val state: HomeViewState) : MapEvent()

    data object OnMapPointerIndicator : MapEvent()

    data object OnDropOffPointerIndicator : MapEvent()

    data class OnFocusedPickUpRecapState(val isFocused: Boolean) : MapEvent()

    data class OnStreetNumber(val uiEvent: StreetNumberDecision) : MapEvent()

    data object OnChangePickUpAddress : MapEvent()

    data object OnAddDropOff : MapEvent()

    data object OnCancelAddDropOff : MapEvent()

    data object OnSelectDropOffInfoResultForAddressUpdate : MapEvent()

    data class OnSelectMeetingPointResult(val selectedMeetingPoint: MeetingPoint) : MapEvent()

    data class OnSelectMeetingPointResultForAddressUpdate(val selectedMeetingPoint: MeetingPoint) : MapEvent()

    data class UpdateOrderPickUpAddress(val pickUpAddress: Favorite) : MapEvent()

    data class UpdateOrderDropOffAddress(val dropOffAddress: Favorite) : MapEvent()

    data object Refresh : MapEvent()

    data object OnErrorForAnOrderResetRead : MapEvent()
}
