/*
 * Builds the header view model from the fragment's nav args and ignores the saved state handle.
 */
package poi.panel

import androidx.lifecycle.SavedStateHandle
import app.menu3.SearchAddressViewModel

internal fun PanelPoiFragment.headerViewModelCreator(): (SavedStateHandle) -> SearchAddressViewModel = { _: SavedStateHandle ->
    headerViewModelFactory.create(navArgsHolder)
}
