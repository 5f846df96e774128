/*
 * Turns a tapped menu item into the next search state. A Loading state is passed to
 * mutableUiState.k first. France and international items then hand off to fetchPartnerCities, and
 * every other item builds a state that is passed on at the end.
 */
package app.menu3

import app.booking2.Poi
import poi.panel.PoiMode

internal suspend fun handleChoice(owner: SearchAddressViewModel, choice: MenuItem, category: PoiMode) {
    val choices = owner.currentChoices
    val mapper = owner.uiMapper
    // Loading is sent before the when, so the early-returning fetch branches have also passed it.
    owner.mutableUiState.k(SearchAddressUiState.Loading(choice.title, mapper.hint, choices))
    val nextState = when (choice) {
        is MenuItem.CityItem.FranceItem -> {
            owner.fetchPartnerCities(category, choice)
            // Returning skips the final k call, so this function sends only Loading for this
            // branch.
            return
        }
        is MenuItem.CityItem.InternationalItem -> {
            owner.fetchPartnerCities(category, choice)
            return
        }
        is MenuItem.CityItem.PartnerCityItem -> {
            val partnerChoice = RegionChoice.PartnerCity(choice.city)
            SearchAddressUiState.ChoiceSelected(partnerChoice, mapper.hint, choices)
        }
        is MenuItem.CityItem.ParisItem -> {
            val parisChoice = RegionChoice.Paris(mapper.paris.title)
            // Paris uses mapper.message, while partner cities use mapper.hint.
            SearchAddressUiState.ChoiceSelected(parisChoice, mapper.message, choices)
        }
        is MenuItem.PlaceItem.Landmark -> mapper.mapLandmarks(owner.landmarkChoices)
        is MenuItem.PlaceItem.LaDefense -> {
            SearchAddressUiState.District(
                Poi.PoiType.LA_DEFENSE,
                RegionChoice.Paris(mapper.paris.title),
                mapper.resources.getString(2132018672),
                null,
                mapper.resources.getString(2132018673),
                mapper.resources.getString(2132018808),
                owner.landmarkChoices,
            )
        }
    }
    owner.mutableUiState.k(nextState)
}
