/*
 * Turns each booking edit effect into the dialog that serves it. The handler is a function object
 * that takes one effect at a time. For most variants it creates a dialog fragment, puts the
 * effect's args in its arguments bundle and sets a listener or navigator that wraps the edition
 * fragment. It then shows the dialog on that fragment's child fragment manager under a fixed tag.
 * Meeting point and drop-off effects go through extension functions on the fragment instead, and
 * any variant not matched here does nothing.
 */
package fr.quarevan.app.ui.module.booking.edit

import androidx.core.os.bundleOf
import app.booking.edit.BookingEventListener
import app.booking.edit.BookingResultListener
import app.booking.edit.FragmentHolder
import app.booking.edit.OnResultListener
import app.booking.edit.OnSelectionListener
import app.booking.edit.showEstimatedArrivalTimeDialog
import app.booking.edit.showPickMeetingPointDialog
import app.elraro.ElraRoFragment
import app.booking.form.DriverInstructionsFragment
import app.optionspicker.OptionsPickerFragment
import app.lorberix.picker.LorbeRixPickerDialogFragment
import app.vehicles.eta.VehiclesPickerDialogFragment

/**
 * Opens the picker a booking edit effect asks for, on the edition fragment's child fragment
 * manager; each picker reports back to the view model through its listener.
 */
internal class BookingEditEffectHandler(private val fragment: BookingEditionFragment) :
    (BookingEditionUiModel.BookingEditionArgs2) -> Unit {
    override fun invoke(effect: BookingEditionUiModel.BookingEditionArgs2) {
        // Each picker has its own tag, so it can be found again by tag in the child fragment
        // manager.
        when (effect) {
            is BookingEditionUiModel.BookingEditionArgs2.Options -> OptionsPickerFragment()
                .apply {
                    // Arguments are set before show, and the fragment manager keeps the arguments
                    // bundle when the dialog is recreated; the listener set next is a plain
                    // property assigned only here.
                    arguments = bundleOf("ARGS" to effect.args)
                    listener = BookingEventListener(fragment)
                }
                .show(fragment.childFragmentManager, "pick-options")
            is BookingEditionUiModel.BookingEditionArgs2.DriverInstructions -> DriverInstructionsFragment()
                .apply {
                    arguments = bundleOf("ARGS" to effect.args)
                    resultListener = OnResultListener(fragment)
                }
                .show(fragment.childFragmentManager, "driver-instructions")
            is BookingEditionUiModel.BookingEditionArgs2.Passenger -> ElraRoFragment()
                .apply {
                    arguments = bundleOf("ARGS" to effect.args)
                    listener = OnSelectionListener(fragment)
                }
                .show(fragment.childFragmentManager, "passenger-edit")
            is BookingEditionUiModel.BookingEditionArgs2.PickMeetingPoint -> fragment.showPickMeetingPointDialog(effect.args)
            is BookingEditionUiModel.BookingEditionArgs2.DropOff -> fragment.showEstimatedArrivalTimeDialog(effect.args)
            is BookingEditionUiModel.BookingEditionArgs2.Vehicle -> VehiclesPickerDialogFragment()
                .apply {
                    arguments = bundleOf("ARGS" to effect.args)
                    resultNavigator = FragmentHolder(fragment)
                }
                .show(fragment.childFragmentManager, "pick-vehicle")
            is BookingEditionUiModel.BookingEditionArgs2.LorbeRix -> LorbeRixPickerDialogFragment()
                .apply {
                    // This picker's key comes from its own ARGS constant rather than the literal
                    // used by the others.
                    arguments = bundleOf(LorbeRixPickerDialogFragment.ARGS to effect.args)
                    resultListener = BookingResultListener(fragment)
                }
                .show(fragment.childFragmentManager, "van-size")
            else -> Unit
        }
    }
}
