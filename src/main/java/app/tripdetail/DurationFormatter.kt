/*
 * Turns a whole-number start and end into display text, using a one-number resource format when
 * they are equal and a two-number range format otherwise.
 */
package app.tripdetail

import android.content.res.Resources
import app.injection.singletons.CurrencyFormatter
import java.util.Locale

internal class DurationFormatter(
    val euroAmountFormatter: CurrencyFormatter,
    val resources: Resources
) {
    fun formatRange(start: Int, end: Int) : String =
        if (start == end) {
            resources.getString(
                /*R.string.contract_trip_estimate_detail_fixed_duration_format*/
                2132017952,
                formatInt(start)
            )
        } else {
            resources.getString(
                /*R.string.contract_trip_estimate_detail_range_duration_format*/
                2132017953,
                formatInt(start),
                formatInt(end)
            )
        }

    companion object {
        fun formatInt(value: Int) : String {
            // Formats with the default locale, so the digits follow the device's locale rather
            // than a fixed one.
            return String.format(Locale.getDefault(), "%d", value)
        }
    }
}
