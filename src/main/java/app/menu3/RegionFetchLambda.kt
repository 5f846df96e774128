/*
 * Re-runs the partner-city fetch for the region already stored in a region-search state.
 */
package app.menu3

import poi.panel.PoiMode

internal suspend fun fetchRegionPartnerCities(
    owner: SearchAddressViewModel,
    category: PoiMode,
    state: SearchAddressUiState.RegionSearchUiState,
) {
    owner.fetchPartnerCities(category, state.currentRegion)
}
