/*
 * Region a search is scoped to: Paris, a partner city, or Unknown with an empty title.
 */
package app.menu3

import poi.panel.CityUiModel

sealed class RegionChoice {

    abstract val title: String

    data class Paris(override val title: String) : RegionChoice()

    data class PartnerCity(val value: CityUiModel) : RegionChoice() {
        override val title: String = value.name
        /**
         * Partner cities expose the city id as code and the name as title.
         */
        val code: String = value.cityId
    }

    data object Unknown : RegionChoice() {
        override val title: String = ""
    }
}
