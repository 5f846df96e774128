/*
 * List adapter for vehicle rows that diffs VehicleUiModel lists by serviceLevelId. A full bind
 * sets the icon, name, alpha, scale and click listener. When only alpha or scale changed, the diff
 * emits a SelectedStateChanged payload, and the partial bind animates those two values instead of
 * rebinding the row.
 */
package app.vehicle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.comparison.ViewHolderHost
import app.ui.binding.IconTextRowBinding

internal class VehicleAdapter(
    val listener: ViewHolderHost
) : ListAdapter<VehicleUiModel, VehicleViewHolder>(VehicleDiffCallback()) {

    class VehicleDiffCallback : DiffUtil.ItemCallback<VehicleUiModel>() {
        /**
         * Rows are matched by serviceLevelId, so a changed id shows up as a removal and an
         * insertion, not as a change.
         */
        override fun areItemsTheSame(oldItem: VehicleUiModel, newItem: VehicleUiModel) = oldItem.serviceLevelId == newItem.serviceLevelId
        /**
         * Uses data-class equality, so a change in any field leads to getChangePayload.
         */
        override fun areContentsTheSame(oldItem: VehicleUiModel, newItem: VehicleUiModel) = oldItem == newItem

        // Alpha and scale changes are sent as a payload so they can be animated, when nothing else changed
        override fun getChangePayload(oldItem: VehicleUiModel, newItem: VehicleUiModel): Any? =
            if ((oldItem.itemAlpha != newItem.itemAlpha || oldItem.scaleFactor != newItem.scaleFactor) &&
                oldItem.copy(itemAlpha = newItem.itemAlpha, scaleFactor = newItem.scaleFactor) == newItem) {
                // Reached only when alpha or scale differs and copying both onto the old item
                // makes it equal to the new one, so no other field changed.
                VehicleUiModel.SelectedStateChanged(
                    newItem.itemAlpha,
                    newItem.scaleFactor
                )
            } else {
                // Any other change falls back to the default payload, which leads to a full
                // rebind.
                super.getChangePayload(oldItem, newItem)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        return VehicleViewHolder(
            IconTextRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener,
        )
    }

    /**
     * Full bind; a new click listener captures this row's current model.
     */
    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        getItem(position).run {
            holder.binding.icon.setImageResource(iconRes)
            holder.binding.label.text = vehicleName
            holder.binding.root.alpha = itemAlpha
            holder.binding.icon.scaleX = scaleFactor
            holder.binding.icon.scaleY = scaleFactor
            holder.binding.root.setOnClickListener(
                VehicleClickListener(holder, this)
            )
        }
    }

    /**
     * Uses the first SelectedStateChanged among the payloads; if several were merged, the later
     * ones are ignored.
     */
    override fun onBindViewHolder(
        holder: VehicleViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val selectedStateChanged = payloads.filterIsInstance<VehicleUiModel.SelectedStateChanged>().firstOrNull()
        if (selectedStateChanged != null) {
            // Animates from the view's current scale toward the new value, so the icon resizes
            // smoothly.
            holder.binding.icon.animate()
                .scaleX(selectedStateChanged.newItemImageSizeFactor)
                .scaleY(selectedStateChanged.newItemImageSizeFactor)
                .start()

            holder.binding.root.animate()
                .alpha(selectedStateChanged.newItemAlpha)
                .start()
        } else {
            // Without that payload, the base class falls back to the two-argument full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

}
