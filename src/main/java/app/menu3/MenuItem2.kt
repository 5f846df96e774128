/*
 * Models menu entries as a sealed hierarchy of city items and landmark items. Each entry exposes a
 * display title, an accessibility description and an R.id identifier that defaults per subtype.
 * Event is the only entry that takes a separate content description; every other entry reuses its
 * title.
 */
package app.menu3

import fr.quarevan.app.R
import poi.panel.CityUiModel

sealed class MenuItem2 {

    /**
     * Text shown for the entry.
     */
    abstract val title: String
    abstract val contentDescription: String
    /**
     * R.id resource identifier. Each subtype supplies a default, so callers normally pass only the
     * text.
     */
    abstract val menuId: Int

    sealed class CityItem : MenuItem2() {

        data class Paris(
            override val title: String,
            override val menuId: Int = R.id.menu_cityItem_paris
        ) : CityItem() {
            /**
             * A property declared in the class body is left out of the data class equals, hashCode
             * and copy. It is always recomputed from title.
             */
            override val contentDescription: String = title
        }

        data class France(
            override val title: String,
            override val menuId: Int = R.id.menu_cityItem_france
        ) : CityItem() {
            override val contentDescription: String = title
        }

        data class International(
            override val title: String,
            override val menuId: Int = R.id.menu_cityItem_international
        ) : CityItem() {
            override val contentDescription: String = title
        }

        /**
         * Built from a CityUiModel. Equality depends only on city and menuId, because title and
         * contentDescription are body properties.
         */
        data class Geolocation(
            val city: CityUiModel,
            override val menuId: Int = R.id.menu_cityItem_geolocation
        ) : CityItem() {
            /**
             * Read once from city.name at construction.
             */
            override val title: String = city.name
            override val contentDescription: String = title
        }
    }

    sealed class Landmark : MenuItem2() {

        /**
         * Unlike the other entries, Event takes its accessibility text as a separate value instead
         * of reusing the title.
         */
        data class Event(
            override val title: String,
            override val contentDescription: String,
            override val menuId: Int = R.id.menu_landmarkItem_event
        ) : Landmark()

        data class LaDefense(
            override val title: String,
            override val menuId: Int = R.id.menu_landmarkItem_laDefense
        ) : Landmark() {
            override val contentDescription: String = title
        }
    }

}
