/*
 * Rows of the grouped city list: a section header or one city.
 */
package app.menu3

import poi.panel.CityUiModel

sealed class ListItem {
    data class Header(val title: String) : ListItem()

    data class City(val city: CityUiModel) : ListItem()
}
