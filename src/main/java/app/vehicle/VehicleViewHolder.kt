/*
 * Row holder that keeps the inflated binding and the host from which click handling reads the
 * comparison view model.
 */
package app.vehicle

import androidx.recyclerview.widget.RecyclerView
import app.comparison.ViewHolderHost
import app.ui.binding.IconTextRowBinding

internal class VehicleViewHolder(
    val binding: IconTextRowBinding,
    val listener: ViewHolderHost
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
