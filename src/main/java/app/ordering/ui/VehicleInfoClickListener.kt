package app.ordering.ui

import android.view.View

/** A vehicle row's icon tap, reported to the holder's listener as an info request. */
internal class VehicleInfoClickListener(
    private val vehicleUiModel: UiModel.VehicleUiModel,
    private val holder: OrderViewHolder.VehicleViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.orderVehicleListener.onVehicleInfoClicked(vehicleUiModel)
    }
}
