/*
 * Opens a TripDetailFragment for an estimation item. The item goes into the arguments under
 * "args", and the fragment is shown in the recap fragment's child manager with the tag
 * "trip-duration".
 */
package app.recap

import androidx.core.os.bundleOf
import app.tripdetail.EstimationDetailItem
import app.tripdetail.TripDetailFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

internal class TripDurationDialogLauncher(
    private val fragment: OrderRecapFragment,
) : (EstimationDetailItem) -> Unit {

    override fun invoke(details: EstimationDetailItem) {
        TripDetailFragment()
            .apply { arguments = bundleOf("args" to details) }
            .show(fragment.childFragmentManager, "trip-duration")
    }
}
