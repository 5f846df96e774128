/*
 * Defines the user actions and lifecycle signals that the recap overlay fragment passes to its
 * view model's onEvent. As a sealed hierarchy, it lets handlers match every case exhaustively.
 */
package fr.quarevan.app.ui.module.home.overlays.recap

import units.Dp as Px
import usecase.BookingResponse

sealed class ViewEvent {
    sealed class Lifecycle : ViewEvent() {
        /**
         * Sent as soon as the Fragment resumes.
         */
        data object OnResume : Lifecycle()
    }

    data object Back : ViewEvent()

    data object OnOrderDate : ViewEvent()

    data class OnOrderDateBannerHeightChanged(val height: Px) : ViewEvent()

    data object OnOrderRecapOverlayBecomeInvisible : ViewEvent()

    data class OnWarningPopupAcknowledged(
        val neverAskAgain: Boolean,
        val warningPopup: BookingResponse.WarningPopup,
        val serviceLevelId: String,
    ) : ViewEvent()
}
