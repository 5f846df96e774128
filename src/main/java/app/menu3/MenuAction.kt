/*
 * Defines the user actions the menu handles: choosing an item for a mode, switching mode, or
 * selecting a city.
 */
package app.menu3

import poi.panel.CityUiModel
import poi.panel.PoiMode

sealed class MenuAction {
    data class SelectChoice(
        val mode: PoiMode,
        val choice: MenuItem2
    ) : MenuAction()

    data class ChangeMode(val mode: PoiMode) : MenuAction()
    data class SelectCity(val city: CityUiModel) : MenuAction()
}
