/*
 * Forwards a recap cell click as an OnSimpleCell event carrying the cell's type.
 */
package ui.recap.binding

import android.view.View
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapLayoutState

class RecapClickListener(
    private val enabled: Boolean,
    private val owner: RecapViewHolder,
    private val item: RecapLayoutState.RecapCellModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The flag is fixed when bound; clicks are also dropped while the holder has no host.
        if (enabled) {
            owner.host?.let {
                val context = item.type
                it.fragment.viewModel.onEvent(RecapEvent.OnSimpleCell(context))
            }
        }
    }
}
