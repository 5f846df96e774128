/*
 * Holds two function-object handlers. One pushes a mapped booking into the confirmation view
 * model's state. The other converts a partner POI response into a panel UI state.
 */
package app.bookingconfirmation

import app.booking2.BookingInfo
import app.booking2.User
import app.injection.viewmodels.PartnerPoisUseCase
import poi.list.PoiListItem
import poi.panel.PanelPoiMessages
import poi.panel.PanelPoiUiState
import poi.panel.PoiMode

class BookingInfoHandler(
    private val viewModel: BookingConfirmationViewModel,
    private val user: User?,
) : (BookingInfo) -> Unit {

    /**
     * Writes bookingId before publishing Content, so anything reacting to the new state can
     * already read the id. Login status is taken from whether user is non-null.
     */
    override fun invoke(bookingInfo: BookingInfo) {
        viewModel.bookingId = bookingInfo.booking.id
        val model = viewModel.mapper.map(bookingInfo, user != null)
        viewModel.mutableUiState.value = BookingConfirmationUiState.Content(model)
    }
}

class PoisUseCaseHandler(
    private val messages: PanelPoiMessages,
    private val mode: PoiMode,
) : (PartnerPoisUseCase.Response) -> PanelPoiUiState {

    override fun invoke(response: PartnerPoisUseCase.Response): PanelPoiUiState =
        if (response.pois.isEmpty()) {
            // The empty-state message depends on the position of the mode
            val message = when (mode.ordinal) {
                // For example, ordinal 0 picks emptyFirstMode, and any ordinal of 2 or above falls
                // through to emptyOtherModes.
                0 -> messages.emptyFirstMode
                1 -> messages.emptySecondMode
                else -> messages.emptyOtherModes
            }
            PanelPoiUiState.Empty(message)
        } else {
            // Each POI becomes a Place item that carries only its id and name, with the other two
            // fields null and type POI.
            PanelPoiUiState.Content(
                response.pois.map { poi ->
                    PoiListItem.Place(poi.id, null, poi.name, null, PoiListItem.Place.Type.POI)
                }
            )
        }
}
