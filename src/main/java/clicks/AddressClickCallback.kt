package clicks

import autocomplete.AutocompleteItems.AutocompleteItem
import poi.panel.PanelPoiAction
import poi.panel.PanelPoiFragment

/** A tapped row of the POI panel's list selects its place. */
class AddressClickCallback(private val fragment: PanelPoiFragment, private val index: Int) : (AutocompleteItem) -> Unit {
    override fun invoke(item: AutocompleteItem) {
        fragment.viewModel.onAction(PanelPoiAction.SelectPoi(item))
    }
}
