/*
 * Opens the estimated arrival time dialog in childFragmentManager with the tag
 * ESTIMATED_ARRIVAL_TIME_DIALOG. First it registers an OnFragmentResultListener for
 * DROP_OFF_CHANGED_BUNDLE_KEY, then it passes args under extra_args.
 */
package app.booking.edit

import androidx.core.os.bundleOf
import ktx.setFragmentResultListener
import dropoff.DropOffInfoArgs
import dropoff.ViewModelFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

fun BookingEditionFragment.showEstimatedArrivalTimeDialog(args: DropOffInfoArgs) {
    setFragmentResultListener(
        "DROP_OFF_CHANGED_BUNDLE_KEY",
        OnFragmentResultListener(this),
    )

    ViewModelFragment()
        .apply { arguments = bundleOf("extra_args" to args) }
        .show(childFragmentManager, "ESTIMATED_ARRIVAL_TIME_DIALOG")
}
