/*
 * Moves the recap container vertically by the constructor offset times the callback's Float value,
 * so 200 and 0.5 give 100. The update is skipped once the fragment has no view.
 */
package app.recap

import android.view.View
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

class RecapSheetOffsetListener(
    private val fragment: OrderRecapFragment,
    private val offset: Int,
) : (View, Float) -> Unit {

    override fun invoke(view: View, offset: Float) {
        if (fragment.view != null) {
            val binding = fragment.binding()
            // this.offset is the Int field; the bare offset is the Float parameter.
            binding.container.translationY = this.offset * offset
        }
    }
}
