/*
 * Runs the home screen's startup steps in order: hide the booking banners, route any fetched
 * bookings, clear the first-load flag, maybe show the loyalty alert, then load the credit card
 * state.
 */
package app.home

import androidx.navigation.ActionOnlyNavDirections
import app.usecase.onSuccessSuspend
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.HomeViewModel

suspend fun HomeViewModel.initHome() {
    mutableBannerEvents.trySend(
        HomeBannerAction.VisibilityAction.HideBookingBanners,
    )
    // A failed fetch gives null bookings, so routing is skipped but isFirstLoad is still cleared.
    val bookings = this.getAllBookings.executeSafely(Unit).rightOrNull()?.bookings
    if (bookings != null) {
        this.routeBookingCommand(bookings)
    }
    isFirstLoad = false

    this.shouldShowLoyaltyAlert.executeSafely(Unit).onSuccessSuspend { response ->
        if (response.shouldShow) {
            // The alert opens only while the bottom sheet is expanded.
            if (isBottomSheetExpanded) {
                navigate(
                    ActionOnlyNavDirections(R.id.action_homeFragment_to_loyaltyAlertFragment),
                    null,
                )
            }
        }
    }

    loadCreditCardState()
}
