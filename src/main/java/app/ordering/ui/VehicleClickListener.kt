package app.ordering.ui

import android.view.View

/** A vehicle row's tap, reported to the holder's listener. */
internal class VehicleClickListener(
    private val vehicleUiModel: UiModel.VehicleUiModel,
    private val holder: OrderViewHolder.VehicleViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.orderVehicleListener.onVehicleClicked(vehicleUiModel)
    }
}
