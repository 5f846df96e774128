/*
 * The user intents the POI panel handles: refresh, pick an autocomplete item, load one city's POIs
 * with an optional type filter, or switch to choosing a city.
 */
package poi.panel

import autocomplete.AutocompleteItems.AutocompleteItem
import app.booking2.Poi
import app.menu3.RegionChoice

sealed class PanelPoiAction {
    data object Refresh : PanelPoiAction()
    data class SelectPoi(val poi: AutocompleteItem) : PanelPoiAction()
    data class LoadPoiForCity(val city: RegionChoice, val poiType: Poi.PoiType?) : PanelPoiAction()
    data object SetSelectingCity : PanelPoiAction()
}
