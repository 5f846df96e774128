package callbacks

import android.os.Build
import poi.panel.PanelPoiFragment
import poi.panel.PanelPoiViewModel
import poi.panel.PoiMode

/** Builds the POI panel's view model for the category (EXTRA_MODE) the panel was opened with. */
class FragmentViewModelCreator(private val fragment: PanelPoiFragment, private val index: Int) : () -> PanelPoiViewModel {
    override fun invoke(): PanelPoiViewModel {
        val bundle = fragment.requireArguments()
        val mode: PoiMode = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("EXTRA_MODE", PoiMode::class.java)
            } else {
                bundle.getSerializable("EXTRA_MODE") as PoiMode?
            }
        )
        return fragment.viewModelFactory.create(mode)
    }
}
