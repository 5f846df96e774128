/*
 * Splits list rows into a closed set of two holder kinds: one wrapping a two-text binding, and one
 * wrapping an info panel together with its vehicle listener.
 */
package app.ordering.ui

import app.ui.binding.InfoPanelBinding
import app.ui.binding.TwoTextBinding
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal sealed class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class TextItemViewHolder(val binding: TwoTextBinding) :
        OrderViewHolder(binding.root)

    class VehicleViewHolder(
        val binding: InfoPanelBinding,
        val orderVehicleListener: OrderVehicleListener,
    ) : OrderViewHolder(binding.root)
}
