package fragmentcallbacks

import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import poi.panel.PanelPoiFragment

/** Reads the search's navigation arguments that the POI panel was opened with. */
class FragmentArgsReader(private val fragment: PanelPoiFragment, private val index: Int) : () -> SearchAddressNavArgs {
    override fun invoke(): SearchAddressNavArgs = fragment.requireArguments().requireParcelable("EXTRA_NAV_ARGS")
}
