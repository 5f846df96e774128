/*
 * Click listener that turns the picker's hour and minute into a LocalTime and passes it to
 * onConfirm.
 */
package app.picker

import android.view.View
import app.address.lambda.AddressEventLambda
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.LocalTime

internal class TimePickerConfirmListener(
    val timePicker: MaterialTimePicker, val onConfirm: AddressEventLambda
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // The % 24 maps an hour of 24 to 0, which keeps LocalTime.of in range.
        val time = LocalTime.of(
            timePicker.hour % 24,
            timePicker.minute
        )

        onConfirm(time)
    }
}
