/*
 * Click handler for a vehicle row. It builds a SelectVehicle event for the row's serviceLevelId
 * and applies a state update to the comparison view model, which it reaches through the holder.
 */
package app.vehicle

import android.view.View
import app.comparison.ComparisonViewModel
import app.comparison.VehicleComparisonEvent
import app.elraro.FieldUpdate

internal class VehicleClickListener(
    private val holder: VehicleViewHolder,
    private val model: VehicleUiModel,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel: ComparisonViewModel = holder.listener.sheet.viewModel
        val action = VehicleComparisonEvent.SelectVehicle(model.serviceLevelId)
        // Casts the result to ComparisonState, so any other result type throws ClassCastException.
        viewModel.updateState(viewModel.uiState) { FieldUpdate(action.vehicleId, 1)(it) as ComparisonViewModel.ComparisonState }
    }
}
