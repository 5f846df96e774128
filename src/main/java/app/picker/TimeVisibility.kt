/*
 * Time picker state: hidden, or shown with an optional LocalTime.
 */
package app.picker

import java.time.LocalTime

internal sealed class TimeVisibility {

    data object Gone : TimeVisibility()

    data class Visible(val time: LocalTime?) : TimeVisibility()
}
