/*
 * Opens a VehicleComparisonSheet for each comparison message, passing the args under the "ARGS"
 * bundle key.
 */
package app.vehicles.eta

import androidx.core.os.bundleOf
import app.comparison.VehicleComparisonArgs
import app.comparison.VehicleComparisonSheet

class ShowVehicleComparisonHandler(private val fragment: VehiclesPickerDialogFragment) : (VehicleComparisonArgs) -> Unit {

    override fun invoke(comparisonArgs: VehicleComparisonArgs) {
        // Uses the picker's childFragmentManager, nesting the sheet under that dialog.
        VehicleComparisonSheet().apply {
            arguments = bundleOf("ARGS" to comparisonArgs)
        }.show(fragment.childFragmentManager, "vehicle-comparison")
    }

}
