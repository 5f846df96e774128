/*
 * Outcome of the trip date sheet: either the chosen zoned date-time or a cancellation, made
 * parcelable by Parcelize.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

sealed class SelectTripDateResult : Parcelable {
    @Parcelize
    data class SelectedTripDate(
        val date: ZonedDateTime
    ) : SelectTripDateResult()

    @Parcelize
    data object Cancel : SelectTripDateResult()
}
