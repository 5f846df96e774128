/*
 * Routes each RecapLayoutState.Error event to the dialog fragment it asks for, and every dialog is
 * shown on the recap fragment's childFragmentManager. Each branch creates a fresh dialog, puts the
 * event's payload into its arguments bundle, and shows it under a fixed tag. Branches whose dialog
 * reports back also attach a listener object that wraps the fragment. The passenger-count branch
 * instead receives its result through a fragment result listener, which it registers before
 * showing the dialog.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import bundles.Bundles
import app.comparison.VehicleComparisonSheet
import app.booking.form.DriverInstructionsFragment
import app.elraro.ElraRoFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment
import ktx.setFragmentResultListener
import payment.launch.OrderRecapResultListener
import app.meetingpoint.MeetingPointPickerDialogFragment
import app.optionspicker.OptionsPickerFragment
import passengercount.SelectPassengerCountArgs
import passengercount.SelectPassengerCountFragment
import app.recap.PassengerCountResultListener
import app.recap.RecapActionListener
import app.recap.RecapResultListener
import recapcallbacks.LorbeRixResultListener
import app.lorberix.picker.LorbeRixPickerDialogFragment

/**
 * Each error-state event arrives through invoke. The handler holds only the host fragment, which
 * provides the child fragment manager and is wrapped by every result listener.
 */
class OrderRecapEventHandler(private val fragment: OrderRecapFragment) :
    (RecapLayoutState.Error) -> Unit {
    override fun invoke(event: RecapLayoutState.Error) {
        when (event) {
            is RecapLayoutState.Error.TripDateRequested -> {
                // Payload keys differ by branch: this branch, the meeting-point branch and the
                // passenger-count branch use "extra_args", while the others use "ARGS".
                SelectTripDateDialogFragment()
                    .apply { arguments = Bundles.bundleOf("extra_args" to event.args) }
                    .show(
                        fragment.childFragmentManager,
                        "SELECT_ORDER_DATE"
                    )
            }
            is RecapLayoutState.Error.DriverInstructionsRequested -> {
                DriverInstructionsFragment()
                    .apply {
                        // Results from this dialog come back through this listener object, which
                        // holds the recap fragment, rather than through a fragment result key.
                        listener = RecapResultListener(fragment)
                        arguments = Bundles.bundleOf("ARGS" to event.args)
                    }
                    .show(
                        fragment.childFragmentManager,
                        "driver-instructions"
                    )
            }
            is RecapLayoutState.Error.MeetingPointRequested -> {
                MeetingPointPickerDialogFragment()
                    .apply { arguments = Bundles.bundleOf("extra_args" to event.args) }
                    .show(
                        fragment.childFragmentManager,
                        "pick-meeting-point"
                    )
            }
            is RecapLayoutState.Error.PickOptionsRequested -> {
                OptionsPickerFragment()
                    .apply {
                        arguments = Bundles.bundleOf("ARGS" to event.args)
                        listener = RecapActionListener(fragment)
                    }
                    .show(
                        fragment.childFragmentManager,
                        "pick-options"
                    )
            }
            is RecapLayoutState.Error.PassengerEditRequested -> {
                // The passenger-edit dialog is wired to OrderRecapResultListener, not to the
                // RecapResultListener or RecapActionListener used by the other pickers.
                ElraRoFragment()
                    .apply {
                        arguments = Bundles.bundleOf("ARGS" to event.args)
                        listener = OrderRecapResultListener(fragment)
                    }
                    .show(
                        fragment.childFragmentManager,
                        "passenger-edit"
                    )
            }
            is RecapLayoutState.Error.RecapStateLoaded -> {
                LorbeRixPickerDialogFragment()
                    .apply {
                        arguments = Bundles.bundleOf("ARGS" to event.args)
                        listener = LorbeRixResultListener(fragment)
                    }
                    .show(
                        fragment.childFragmentManager,
                        "van-size"
                    )
            }
            is RecapLayoutState.Error.VehicleComparisonRequested -> {
                // This sheet gets no payload: "ARGS" is put into the bundle with a null value, and
                // the event's own data is not read.
                VehicleComparisonSheet()
                    .apply { arguments = Bundles.bundleOf("ARGS" to null) }
                    .show(
                        fragment.childFragmentManager,
                        "vehicle-comparison"
                    )
            }
            is RecapLayoutState.Error.PassengerCountRequested -> {
                // The listener is registered before show() so that it is already in place when the
                // dialog publishes under "SELECT_PASSENGER_COUNT_REQUEST_KEY". The request key
                // must match the one the dialog uses.
                fragment.setFragmentResultListener(
                    "SELECT_PASSENGER_COUNT_REQUEST_KEY",
                    PassengerCountResultListener(fragment)
                )
                SelectPassengerCountFragment()
                    .apply {
                        // The two counts are passed in constructor order, initial count first and
                        // maximum count second.
                        arguments = Bundles.bundleOf(
                            "extra_args" to SelectPassengerCountArgs(
                                event.initialPassengerCount,
                                event.maxPassengerCount
                            )
                        )
                    }
                    .show(
                        fragment.childFragmentManager,
                        "select-passenger-count"
                    )
            }
        }
    }

}
