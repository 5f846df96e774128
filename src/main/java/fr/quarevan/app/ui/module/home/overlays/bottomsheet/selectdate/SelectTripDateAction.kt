/*
 * Defines each event the trip date sheet sends to its view model: opening or dismissing the date
 * and time pickers, a picked date or time, validation, cancellation, and the note that an error
 * message was shown.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate

import java.time.LocalDate
import java.time.LocalTime

sealed class SelectTripDateAction {
    data object OnSelectTripDate : SelectTripDateAction()

    data object OnSelectTripTime : SelectTripDateAction()

    data object OnSelectTripDateDismissed : SelectTripDateAction()
    data object OnSelectTripTimeDismissed : SelectTripDateAction()
    data object Validate : SelectTripDateAction()

    data object Cancel : SelectTripDateAction()
    /**
     * Carries the value picked in the date picker, sent from the fragment's picker callback.
     */
    data class OnSelectTripDateSelected(val date: LocalDate) : SelectTripDateAction()
    data class OnSelectTripTimeSelected(val time: LocalTime) : SelectTripDateAction()

    data object OnErrorMessageShown : SelectTripDateAction()
}
