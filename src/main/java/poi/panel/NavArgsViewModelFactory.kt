package poi.panel

import androidx.lifecycle.d0_2
import app.menu3.SearchAddressViewModel

/**
 * The creation argument is ignored; the view model is built from the navigation arguments.
 */
internal fun PanelPoiFragment.headerViewModelCreator(): (d0_2) -> SearchAddressViewModel = { _: d0_2 ->
    headerViewModelFactory.create(navArgsHolder)
}
