package fragmentcallbacks

import android.os.Build
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import poi.panel.PanelPoiFragment

/** Reads the search's navigation arguments that the POI panel was opened with. */
class FragmentArgsReader(private val fragment: PanelPoiFragment, private val index: Int) : () -> SearchAddressNavArgs {
    override fun invoke(): SearchAddressNavArgs {
        val bundle = fragment.requireArguments()
        return requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("EXTRA_NAV_ARGS", SearchAddressNavArgs::class.java)
            } else {
                bundle.getParcelable<SearchAddressNavArgs>("EXTRA_NAV_ARGS")
            }
        )
    }
}
