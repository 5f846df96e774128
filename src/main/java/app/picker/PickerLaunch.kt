/*
 * Two extension functions on PickerDialogHolder. Each launches a coroutine that collects a
 * visibility StateFlow while the lifecycle is at least CREATED and builds a new Material picker
 * for every Visible value. The holder keeps the last picker in datePicker or timePicker, so each
 * emission first dismisses the previous one, and a non-Visible value does nothing else. Picks and
 * dismissals leave only through the callbacks. Calling a function again launches another
 * collector.
 */
package app.picker

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Shows the date picker whenever [datePickerVisibilityFlow] turns visible, from today up to the
 * booking limit, and hands the picked day or the dismissal back.
 */
internal fun PickerDialogHolder.initDatePicker(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    datePickerVisibilityFlow: StateFlow<DateVisibility>,
    onSelectDate: (LocalDate) -> Unit,
    onDismiss: () -> Unit,
) {
    lifecycle.coroutineScope.launch {
        // Collection stops only when the lifecycle drops below CREATED, that is, when it is
        // destroyed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A StateFlow delivers its current value first, so a Visible state present at start
            // shows the picker at once; equal consecutive values are not emitted again.
            datePickerVisibilityFlow.collect { visibility ->
                datePicker?.let(PickerDialogHolder::dismissIfShowing)
                // Any other state ends here, with the previous picker already dismissed.
                if (visibility is DateVisibility.Visible) {
                    val today = LocalDate.now()
                    // The start bound is today's midnight as UTC millis. The validator allows
                    // dates from 24 hours before now: at 10:00 UTC on the 5th the point is 10:00
                    // on the 4th, so the 4th (its midnight is earlier) is invalid and the 5th is
                    // valid.
                    val constraints = CalendarConstraints.Builder()
                        .setStart(today.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
                        .setValidator(DateValidatorPointForward.from(Instant.now().minus(1, ChronoUnit.DAYS).toEpochMilli()))
                    // The period is added to today, so 30 days from 5 March sets the end to 4
                    // April. Without a period, no end bound is set here.
                    visibility.bookingLimitPeriod?.let {
                        constraints.setEnd(today.plus(it).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
                    }
                    // Preselects the state's date, or today when it has none, as UTC midnight
                    // millis.
                    val picker = MaterialDatePicker.Builder.datePicker()
                        .setSelection((visibility.date ?: today).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
                        .setCalendarConstraints(constraints.build())
                        .build()
                    // The selection comes back as UTC midnight millis, so reading it in UTC gives
                    // the same calendar day that was shown.
                    picker.addOnPositiveButtonClickListener { millis ->
                        onSelectDate(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate())
                    }
                    // The negative button and a cancel (back press or outside tap) both report
                    // onDismiss.
                    picker.addOnNegativeButtonClickListener { onDismiss() }
                    picker.addOnCancelListener { onDismiss() }
                    // The picker is stored before it is shown, so the next emission can dismiss
                    // this instance.
                    datePicker = picker
                    // The next emission dismisses the picker through the holder's reference, not
                    // through this tag.
                    picker.show(fragmentManager, "datePicker")
                }
            }
        }
    }
}

/**
 * Shows the 24-hour time picker whenever [timePickerVisibilityFlow] turns visible, and hands the
 * picked time or the dismissal back.
 */
internal fun PickerDialogHolder.initTimePicker(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    timePickerVisibilityFlow: StateFlow<TimeVisibility>,
    onSelectTime: (LocalTime) -> Unit,
    onDismiss: () -> Unit,
) {
    lifecycle.coroutineScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            timePickerVisibilityFlow.collect { visibility ->
                timePicker?.let(PickerDialogHolder::dismissIfShowing)
                if (visibility is TimeVisibility.Visible) {
                    // Without a time, the current local time sets the initial hour and minute.
                    val time = visibility.time ?: LocalTime.now()
                    // Always a 24-hour clock, whatever the device's setting.
                    val picker = MaterialTimePicker.Builder()
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setHour(time.hour)
                        .setMinute(time.minute)
                        .build()
                    // Hour and minute are read from the picker when the button is tapped; seconds
                    // are always zero.
                    picker.addOnPositiveButtonClickListener { onSelectTime(LocalTime.of(picker.hour, picker.minute)) }
                    picker.addOnNegativeButtonClickListener { onDismiss() }
                    picker.addOnCancelListener { onDismiss() }
                    // The picker is stored before it is shown, so the next emission can dismiss
                    // it.
                    timePicker = picker
                    picker.show(fragmentManager, "timePicker")
                }
            }
        }
    }
}
