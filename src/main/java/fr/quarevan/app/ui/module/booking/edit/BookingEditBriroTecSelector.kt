/*
 * Looks up the waiting options for a POI type and, only when that lookup succeeds, opens the order
 * selection sheet prefilled with the current choice. A failed lookup yields null, so nothing is
 * navigated and the screen stays where it is.
 */
package fr.quarevan.app.ui.module.booking.edit

import app.booking.edit.ActionBookingEditionSelectOrderBriroTec
import app.booking2.Poi
import app.factory.repository.FilterOptionsByPoiUseCase
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecArgs

internal suspend fun BookingEditViewModel.bookingEditBriroTecSelector(value: Poi.PoiType) {
    val request    = FilterOptionsByPoiUseCase.Request(value)
    val available  = getWaitingOptions.executeSafely(request)
                    .rightOrNull()
    val responseNav = available?.let { res ->
        val waitingOptions = res.waitingOptions
        // The value being edited wins over the one saved on the booking; both can be null, and the
        // sheet then gets null.
        val stepValue      = currentState.editedProperties.briroTec
                             ?: currentState.booking?.briroTec
        val args           = SelectOrderBriroTecArgs(
                waitingOptions,
                value,
                stepValue)
        ActionBookingEditionSelectOrderBriroTec(args)
    }
    responseNav?.let { navigate(it, null) }
}
