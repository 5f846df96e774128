/*
 * The states the panel can display; the observer maps each one to a view. PoiSelection's mutable
 * list is copied before it is shown.
 */
package poi.panel

import autocomplete.AutocompleteItems.AutocompleteItem

sealed class PanelPoiUiState {
    data class PoiSelection(val pois: ArrayList<AutocompleteItem>) : PanelPoiUiState()
    data class Empty(val message: String) : PanelPoiUiState()
    data class Error(val errorMessage: String) : PanelPoiUiState()
    data object Loading : PanelPoiUiState()
    data object CitySelection : PanelPoiUiState()
}
