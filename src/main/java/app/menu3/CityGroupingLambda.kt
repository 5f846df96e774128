/*
 * Converts a region's city response into screen state. An empty list gives an Empty state whose
 * message depends on the mode; otherwise cities are grouped into header and city rows for
 * WithCities, and the state is passed to mutableUiState.k.
 */
package app.menu3

import app.listing.Choice
import kotlin.text.t_2
import poi.panel.CityUiModel
import poi.panel.PoiMode

internal fun groupCities(
    owner: SearchAddressViewModel,
    response: Choice.RegionSelection,
    selectedRegion: MenuItem.CityItem,
) {
    val uiMapper = owner.uiMapper
    val choices = owner.currentChoices
    val category = owner.currentMode
    val cities = response.cities.map { data ->
        val subtitle = if (selectedRegion is MenuItem.CityItem.InternationalItem) data.subtitle else null
        CityUiModel(data.cityId, data.name, subtitle)
    }
    val state = if (cities.isEmpty()) {
        // BOTTOM_SHEET and CAMPFINDER get their own texts; any other mode falls back to
        // dialogTitle.
        val emptyMessage = when (category) {
            PoiMode.BOTTOM_SHEET -> uiMapper.dialogMessage
            PoiMode.CAMPFINDER -> uiMapper.dialogButton
            else -> uiMapper.dialogTitle
        }
        SearchAddressUiState.RegionSearchUiState.Empty(selectedRegion, emptyMessage, uiMapper.hint, choices)
    } else {
        // groupBy keeps keys in first-seen order, so headers follow response order and are not
        // sorted.
        val grouped = cities.groupBy { t_2.z(it.name) }
        val listData = buildList {
            for ((letter, entries) in grouped) {
                // Each group yields one Header followed by its City rows.
                add(ListItem.Header(letter.toString()))
                entries.forEach { city ->
                    add(ListItem.City(city))
                }
            }
        }
        SearchAddressUiState.RegionSearchUiState.WithCities(selectedRegion, uiMapper.hint, choices, listData, grouped.keys)
    }
    owner.mutableUiState.k(state)
}
