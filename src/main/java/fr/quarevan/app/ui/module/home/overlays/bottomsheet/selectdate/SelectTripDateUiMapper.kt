/*
 * Turns the view model state into the text the sheet displays. It adds a time zone warning for the
 * partner, formats the date and the time with a suffix, and passes the label and error through
 * unchanged.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate

import android.content.res.Resources
import app.timezone2.TimeZoneWarningFormatter as TimeSuffixFactory
import fr.quarevan.app.R
import app.timezone.TimeZoneMismatchChecker as TimeZoneWarningChecker
import app.tripdate.ui.SelectTripDateUiModel
import java.time.format.DateTimeFormatter

class SelectTripDateUiMapper(private val resources: Resources, private val timeZoneWarningChecker: TimeZoneWarningChecker, private val timeSuffixFactory: TimeSuffixFactory) {

    fun map(state: SelectTripDateViewModel.State): SelectTripDateUiModel {
        // The warning stays null unless the checker reports a mismatch for the partner.
        val timezoneWarning = if (timeZoneWarningChecker.isTimeZoneMismatch(state.partner))
            resources.getString(R.string.partner_time_zone_message_warning)
        else
            null
        val timeSuffix = timeSuffixFactory.formatWarning(state.partner)
        return SelectTripDateUiModel(
            localDateWarning = timezoneWarning,
            date = state.currentDate.format(dateFormatter),
            time = state.currentTime.format(timeFormatter) + " $timeSuffix",
            informationLabel = state.informationLabel,
            errorMessage = state.errorMessage
        )
    }

    companion object {
        private val dateFormatter = DateTimeFormatter.ofPattern("EEEE dd-MM-yyyy")
        private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
