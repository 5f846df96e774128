/*
 * Shows a single-date MaterialDatePicker while the collected StateFlow<DateVisibility> is
 * DateVisible, and dismisses it on DateHidden. Each visible event first dismisses the picker still
 * held in PickerDialogHolder. It then builds the initial selection, a validator range from
 * yesterday's instant up to an optional booking limit, and CalendarConstraints. These go into the
 * picker's arguments Bundle along with a confirm and a dismiss callback, and the shown picker is
 * stored back in the holder so a later event can close it.
 */
package app.picker

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.address.lambda.DateDismissCallback
import app.ui.glue.DispatchLambda
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.datepicker.Month
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.datepicker.UtcDates
import dropoff.ActionInvoker
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.StateFlow

class DatePickerLauncher(
    private val lifecycle: Lifecycle,
    private val events: StateFlow<DateVisibility>,
    private val controller: PickerDialogHolder,
    private val onDateSelected: ActionInvoker,
    private val onDismissed: DateDismissCallback,
    private val fragmentManager: FragmentManager,
) {

    suspend fun observe() {
        // Collection runs only while the lifecycle is at least CREATED and restarts when it
        // returns there; a StateFlow hands its current value to each new collector, so a
        // DateVisible still held at that point opens the picker again.
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            events.collect { visibility ->
                when (visibility) {
                    is DateVisibility.DateVisible -> {
                        // A new DateVisible replaces the previous picker instead of stacking a
                        // second dialog over it.
                        controller.datePicker?.let(
                            PickerDialogHolder::dismissIfShowing,
                        )

                        // An epoch day times 86,400,000 ms is UTC midnight of that date, e.g.
                        // epoch day 1 becomes 86,400,000; with no date it falls back to the
                        // timeInMillis of UtcDates.d().
                        val selectedDateMillis = visibility.date?.toEpochDay()
                            ?.times(1000 * 60 * 60 * 24)
                            ?: UtcDates.d().timeInMillis

                        val dateSelector = SingleDateSelector()

                        val now = Instant.now()
                        // This is exactly 24 hours before now, not a midnight. The forward
                        // validator checks each day's UTC midnight against it: with now at 10:00
                        // on day D, midnight of D-1 is earlier and rejected while midnight of D
                        // passes, so today is the first selectable day.
                        val yesterday = now.minus(1, ChronoUnit.DAYS).toEpochMilli()
                        // With bookingLimitPeriod.days = 30 this is now plus 30 days, and the
                        // backward validator still accepts day D+30's midnight; a null period
                        // means no upper bound.
                        val limit = visibility.bookingLimitPeriod
                            ?.let { Instant.now().plus(it.days.toLong(), ChronoUnit.DAYS).toEpochMilli() }

                        val notBeforeYesterday = DateValidatorPointForward(yesterday)

                        val limitConstraint = limit?.let {
                            DateValidatorPointBackward(limit)
                        }

                        // listOfNotNull drops a missing limit, so without a booking period only
                        // the not-before-yesterday check applies.
                        val validators = CompositeDateValidator(
                            listOfNotNull(notBeforeYesterday, limitConstraint),
                            CompositeDateValidator.d,
                        )

                        val constraintsBuilder = CalendarConstraints.Builder()
                        constraintsBuilder.a = CalendarConstraints.Builder.f
                        constraintsBuilder.b = CalendarConstraints.Builder.g
                        constraintsBuilder.a = now.toEpochMilli()
                        constraintsBuilder.e = validators
                        val datePickerConstraints = constraintsBuilder.a()

                        // The selector starts with selectedDateMillis passed through UtcDates.a,
                        // and the first entry of z() feeds the month choice below.
                        dateSelector.a = UtcDates.a(selectedDateMillis)
                        // A month is chosen only when the constraints have no d yet. It is the
                        // selection's month if that lies within a..b, else the month of
                        // UtcDates.d() if that lies within a..b, else a. An empty z() leaves
                        // selectedDate null and takes the fallback. For example, a selection whose
                        // month is below a, with the current month in range, yields the current
                        // month.
                        if (datePickerConstraints.d == null) {
                            val selectedDate = if (dateSelector.z().isEmpty()) {
                                null
                            } else {
                                Month.c(dateSelector.z().iterator().next())
                            }

                            val defaultDate = Month(UtcDates.d())

                            val determinedDate = when {
                                selectedDate == null ||
                                        selectedDate < datePickerConstraints.a ||
                                        selectedDate > datePickerConstraints.b -> {
                                    if (defaultDate >= datePickerConstraints.a && defaultDate <= datePickerConstraints.b) {
                                        defaultDate
                                    } else {
                                        datePickerConstraints.a
                                    }
                                }

                                else -> {
                                    selectedDate
                                }
                            }

                            datePickerConstraints.d = determinedDate
                        }
                        val datePicker = MaterialDatePicker<Long>()

                        // Assigning the data
                        val args = Bundle()
                        // The key strings must match the names MaterialDatePicker reads from its
                        // arguments, because this Bundle is the only place the picker is
                        // configured here.
                        args.putInt(
                            "OVERRIDE_THEME_RES_ID",
                            0,
                        ) // 'override' refers to the style that overrides default styles
                        args.putParcelable(
                            "DATE_SELECTOR_KEY",
                            dateSelector,
                        ) // This is needed for creating dialog
                        args.putParcelable(
                            "CALENDAR_CONSTRAINTS_KEY",
                            datePickerConstraints,
                        ) // Constrains dates to be selected

                        args.putParcelable(
                            "DAY_VIEW_DECORATOR_KEY",
                            null,
                        )
                        args.putInt("TITLE_TEXT_RES_ID_KEY", 2132018468)
                        args.putCharSequence("TITLE_TEXT_KEY", null)
                        args.putInt(
                            "INPUT_MODE_KEY",
                            0,
                        )
                        args.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0)
                        args.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null)
                        args.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0)
                        args.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null)
                        args.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0)
                        args.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null)
                        args.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0)
                        args.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null)
                        datePicker.arguments = args

                        // The positive-button listener forwards the selected Long to
                        // DispatchLambda(onDateSelected, 1).invoke.
                        val dispatchAction = MaterialPickerOnPositiveButtonClickListener<Long>(
                            DispatchLambda(
                                onDateSelected,
                                1,
                            )::invoke,
                        )
                        datePicker.l.add(dispatchAction)

                        // DialogDismissAction wraps onDismissed and goes into the picker's o
                        // collection, next to the l registration above.
                        val cancelAction = DialogDismissAction(onDismissed)
                        datePicker.o.add(cancelAction)

                        // Showing the dialog
                        datePicker.show(fragmentManager, null)
                        // Keep a reference so the dialog can be dismissed later
                        controller.datePicker = datePicker
                    }

                    DateVisibility.DateHidden -> {
                        // The reference stays in the holder after this; dismissIfShowing leaves
                        // alone any dialog that is not added or whose state is already saved.
                        controller.datePicker?.let(PickerDialogHolder::dismissIfShowing)
                    }
                }
            }
        }
    }
}
