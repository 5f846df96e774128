/*
 * One-shot layout listener: on the first layout change of the view it is attached to, it reads the
 * order date banner's measured height and sends it to the fragment's view model as a
 * height-changed event.
 */
package app.recap2

import android.view.View
import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment
import fr.quarevan.app.ui.module.home.overlays.recap.ViewEvent

class HeightMeasureListener(
    private val fragment: OrderRecapOverlayFragment
): View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this run once per registration, so later layout passes send no
        // further height events.
        view.removeOnLayoutChangeListener(this)
        val measuredHeight = fragment.getBinding14().orderDateBanner.measuredHeight
        fragment.viewModel().onAction(ViewEvent.OrderDateBannerHeightChanged(measuredHeight))
    }
}
