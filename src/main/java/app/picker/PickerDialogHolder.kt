/*
 * Keeps the most recently shown date and time pickers so each launcher can dismiss its previous
 * dialog, plus the context source the time launcher reads.
 */
package app.picker

import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker

class PickerDialogHolder(
    datePickerFactory: DateTimePickerDefaults,
    val timePickerFactory: AppContextHolder,
) {
    var datePicker: MaterialDatePicker<Long>? = null

    var timePicker: MaterialTimePicker? = null

    companion object {

        /**
         * Only a dialog that is added and not yet state-saved is dismissed, since
         * DialogFragment.dismiss commits a transaction, which throws once state is saved.
         */
        fun dismissIfShowing(dialog: DialogFragment) {
            val isShowing = !dialog.isAdded || dialog.isStateSaved
            if (!isShowing) {
                dialog.dismiss()
            }
        }
    }
}
