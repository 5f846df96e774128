/*
 * Date picker state: hidden, or shown with an optional date and booking-limit Period.
 */
package app.picker

import java.time.LocalDate
import java.time.Period

internal sealed class DateVisibility {

    data object Gone : DateVisibility()

    data class Visible(val date: LocalDate?, val bookingLimitPeriod: Period?) : DateVisibility()
}
