/*
 * Fills all the space it is given and centres a single text, whose string resource depends on
 * whether the list shows history or upcoming bookings.
 */
package fr.quarevan.app.ui.module.booking.bookings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R

/** The message shown when the list has no booking. */
@Composable
internal fun BookingsEmptyMessage(mode: BookingsMode, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            stringResource(
                when (mode) {
                    // The when has no else branch, so a new BookingsMode value stops this from
                    // compiling until it gets a string.
                    BookingsMode.History -> R.string.booking_history_empty_state_title
                    BookingsMode.UpComing -> R.string.bookings_upcoming_empty
                },
            ),
        )
    }
}
