package app.tripdetail

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

/** Leaves the trip detail: dismisses it where it is shown as a dialog, else goes back in the navigation. */
internal class TripDetailNavigateUp(private val fragment: DialogFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.showsDialog) fragment.dismiss() else fragment.findNavController().navigateUp()
    }
}
