/*
 * Carries out the booking confirmation's destinations. Close dismisses the host dialog.
 * AddToCalendar opens an event editor prefilled from a CalendarEvent. The dialog and context are
 * supplied at creation through the assisted Factory.
 */
package app.bookingconfirmation

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import androidx.fragment.app.DialogFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.ZonedDateTime
import navigation.DorleNexState
import navigation.Navigator

class BookingConfirmationNavigator @AssistedInject constructor(
    @Assisted private val dialog: DialogFragment,
    @Assisted private val context: Context,
) : Navigator<BookingConfirmationNavigator.Destination> {

    override fun navigate(destination: Destination) = when (destination) {
        Destination.Close -> {
            // Allowing state loss keeps dismissal from throwing when it happens after the
            // fragment's state has been saved.
            dialog.dismissAllowingStateLoss()
        }

        is Destination.AddToCalendar -> {
            // ACTION_EDIT with the calendar event item MIME type asks a calendar app to open its
            // event editor.
            val intent = Intent(Intent.ACTION_EDIT).apply {
                type = "vnd.android.cursor.item/event"

                val event = destination.event

                // Calendar extras take epoch milliseconds. toInstant keeps the absolute moment, so
                // 10:00 at +02:00 becomes the millis for 08:00 UTC.
                val bookingTime = event.startDate.toInstant().toEpochMilli()
                val endTime = event.endDate.toInstant().toEpochMilli()

                putExtra(CalendarContract.Events.TITLE, event.title)
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, bookingTime)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)

                // Marks the event as timed, so the begin and end times are used as given.
                putExtra(CalendarContract.Events.ALL_DAY, false)
                putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
            }

            // resolveActivity returns null when no installed app handles the intent. The launch is
            // then skipped instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
            // Both branches yield Unit, so navigate returns Unit whichever destination is handled.
            Unit
        }
    }

    /**
     * Destinations the view model emits for this navigator; navigate handles both the Close object
     * and the AddToCalendar data class.
     */
    sealed class Destination : DorleNexState {

        data object Close : Destination()

        data class AddToCalendar(
            val event: CalendarEvent,
        ) : Destination() {

            data class CalendarEvent(
                val startDate: ZonedDateTime,
                val endDate: ZonedDateTime,
                val title: String,
                val location: String?,
            )
        }
    }

    /**
     * Dagger generates this factory and passes both arguments straight into the constructor.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(dialog: DialogFragment, context: Context): BookingConfirmationNavigator
    }
}
