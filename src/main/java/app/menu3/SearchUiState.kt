/*
 * Describes each state the address search screen can show. Every state provides a title, a choice
 * title, their accessibility descriptions and a list of choices. Region states also carry the
 * region that was queried, which lets a mode change repeat the lookup for the same region.
 */
package app.menu3

import app.booking2.Poi

/**
 * Accessibility descriptions may be null, but titles may not.
 */
sealed class SearchUiState {
    abstract val titleContentDescription: String?
    abstract val choiceTitleContentDescription: String?
    abstract val title: String
    abstract val choiceTitle: String
    abstract val choices: List<MenuItem2>

    /**
     * The title is computed once from `currentCity.label()` when the state is created, so it is
     * not passed in.
     */
    data class CitySelected internal constructor(
        val currentCity: AddressUiMapper,
        override val titleContentDescription: String? = null,
        override val choiceTitle: String,
        override val choiceTitleContentDescription: String? = null,
        override val choices: List<MenuItem2.CityItem>
    ) : SearchUiState() {
        override val title: String = currentCity.label()
    }

    /**
     * The only state here in which the title is given directly together with a single POI type.
     */
    data class PoiTypeSelected internal constructor(
        val currentPoiType: Poi.PoiType,
        val currentCity: AddressUiMapper.AddressType,
        override val title: String,
        override val titleContentDescription: String?,
        override val choiceTitle: String,
        override val choiceTitleContentDescription: String?,
        override val choices: List<MenuItem2>,
    ) : SearchUiState()

    /**
     * Holds no region or city, only text and choices.
     */
    data class Loading internal constructor(
        override val title: String,
        override val titleContentDescription: String? = null,
        override val choiceTitle: String,
        override val choiceTitleContentDescription: String? = null,
        override val choices: List<MenuItem2>
    ) : SearchUiState()

    /**
     * Any state of this type tells the view model which region a mode change should re-query.
     */
    sealed class RegionSearchUiState() : SearchUiState() {
        abstract val currentRegion: MenuItem2.CityItem

        /**
         * Has no title description. Like `WithCities`, it takes its title from the region.
         */
        data class Empty internal constructor(
            override val currentRegion: MenuItem2.CityItem,
            val emptyMessage: String,
            override val choiceTitle: String,
            override val choiceTitleContentDescription: String? = null,
            override val choices: List<MenuItem2>
        ) : RegionSearchUiState() {
            override val titleContentDescription: String? = null
            override val title: String = currentRegion.title
        }

        /**
         * `cities` may contain null entries, exactly as the mapper returns them.
         */
        data class WithCities internal constructor(
            override val currentRegion: MenuItem2.CityItem,
            override val titleContentDescription: String? = null,
            override val choiceTitle: String,
            override val choiceTitleContentDescription: String? = null,
            override val choices: List<MenuItem2>,
            val cities: List<MenuItem2?>,
            val alphabeticIndices: Set<Char>
        ) : RegionSearchUiState() {
            override val title: String = currentRegion.title
        }
    }
}
