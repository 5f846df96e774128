/*
 * Shows a MaterialTimePicker while the collected StateFlow<TimeVisibility> is Visible and
 * dismisses it on Gone. Each Visible event dismisses the held picker and seeds a TimeModel from
 * the requested time. Those values are copied into a second TimeModel built with the device's
 * 12/24-hour setting. That model is passed through the picker's arguments with confirm and dismiss
 * listeners, and the shown picker is stored back in PickerDialogHolder.
 */
package app.picker

import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.address.lambda.AddressEventLambda
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeModel
import dropoff.TimeDismissCallback
import kotlinx.coroutines.flow.StateFlow

class TimePickerLauncher(
    private val lifecycle: Lifecycle,
    private val events: StateFlow<TimeVisibility>,
    private val controller: PickerDialogHolder,
    private val onTimeSelected: AddressEventLambda,
    private val onDismissed: TimeDismissCallback,
    private val fragmentManager: FragmentManager,
) {

    suspend fun observe() {
        // With STARTED, collection stops when the UI stops and resumes on restart with the
        // StateFlow's current value, so a Visible state shows a fresh picker again.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            events.collect { visibility ->
                when (visibility) {
                    is TimeVisibility.Visible -> {
                        // recreate time picker if required
                        controller.timePicker?.let(
                            PickerDialogHolder::dismissIfShowing,
                        )

                        val initialTime = visibility.time

                        val rebootedPicker = controller.timePickerFactory

                        val picker = TimeModel()

                        if (initialTime != null) {
                            // For 15:40, g becomes 1 and d 15, and d(40) is called; with no time,
                            // the fresh TimeModel's own d and e are what get carried forward
                            // below.
                            picker.g = if (initialTime.hour >= 12) 1 else 0
                            picker.d = initialTime.hour
                            picker.d(initialTime.minute)
                        }

                        val currentHorizon = rebootedPicker.applicationContext
                        // is24HourFormat reads the user's setting through timePickerFactory's
                        // application context; true gives 1, false gives 0.
                        val clockFormat = if (DateFormat.is24HourFormat(currentHorizon)) 1 else 0

                        val oldHour = picker.d
                        val oldMinute = picker.e

                        // The format goes to the constructor here, so the values read from the
                        // first model are copied in: the minute through d(oldMinute), g as 0 below
                        // hour 12 and 1 otherwise, then d as oldHour.
                        val newPicker = TimeModel(clockFormat)

                        newPicker.d(oldMinute)

                        newPicker.g = if (oldHour < 12) 0 else 1
                        newPicker.d = oldHour

                        val materialTimePicker = MaterialTimePicker()
                        val arguments = Bundle()
                        // These keys must match what MaterialTimePicker reads from its arguments;
                        // apart from the TimeModel, every value passed is 0.
                        arguments.putParcelable("TIME_PICKER_TIME_MODEL", newPicker)
                        arguments.putInt("TIME_PICKER_INPUT_MODE", 0)
                        arguments.putInt("TIME_PICKER_TITLE_RES", 0)
                        arguments.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0)
                        arguments.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0)
                        arguments.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0)
                        materialTimePicker.arguments = arguments
                        // The confirm listener receives the picker itself along with
                        // onTimeSelected and goes into l_3, while the dismiss callback goes into
                        // o.
                        val confirmListener = TimePickerConfirmListener(
                            materialTimePicker,
                            onTimeSelected,
                        )
                        materialTimePicker.l_3.add(confirmListener)
                        val dismissListener = DialogDismissCallback(onDismissed)
                        materialTimePicker.o.add(dismissListener)
                        materialTimePicker.show(fragmentManager, null)
                        controller.timePicker = materialTimePicker
                    }

                    TimeVisibility.Gone -> {
                        // As with dates, the reference stays in the holder after dismissal.
                        controller.timePicker?.let(PickerDialogHolder::dismissIfShowing)
                    }
                }
            }
        }
    }
}
