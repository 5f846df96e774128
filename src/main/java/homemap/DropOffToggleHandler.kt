/*
 * Applies the drop-off availability flag to the map fragment. It sets pointer clickability through
 * its view model, the drop-off button's enabled state and the chevron's visibility.
 */
package homemap

import android.view.View
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent
import app.dordenix.PointerIndicatorAction

internal class DropOffToggleHandler(private val receiver: HomeMapFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        receiver.pointerIndicatorViewModel.onAction(PointerIndicatorAction.SetIsClickable(p1))
        receiver.binding.dropOff.isEnabled = p1
        with(receiver.binding.dropOffLabelChevron) {
            // GONE rather than INVISIBLE, so the chevron frees its layout space when drop-off is
            // unavailable.
            visibility = if (p1) View.VISIBLE else View.GONE
        }
        // The click listener is reinstalled on every call, whatever the flag; each click
        // dispatches OnDropOffClicked.
        receiver.binding.dropOff.setOnClickListener { receiver.viewModel.dispatchAction(MapEvent.OnDropOffClicked) }
    }
}
