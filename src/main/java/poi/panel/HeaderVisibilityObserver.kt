/*
 * Refreshes the view model whenever the header is hidden, then applies the visibility.
 */
package poi.panel

import androidx.core.view.isVisible

internal fun PanelPoiFragment.updateHeaderVisibility(isVisible: Boolean) {
    if (!isVisible) {
        viewModel.onAction(PanelPoiAction.Refresh)
    }
    binding.panelPoiHeader.isVisible = isVisible
}
