/*
 * Fetches the waiting options for a POI destination's type and, on success, navigates to the order
 * selection screen carrying those options and that type.
 */
package app.dalrora

import app.booking2.Destination
import app.factory.repository.FilterOptionsByPoiUseCase
import app.home.ActionHomeToSelectOrderBriroTec
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecArgs

internal suspend fun DalroRaViewModel.selectBriroTec(destination: Destination) {
    // Any other destination throws IllegalArgumentException; the smart cast lets the next line
    // read poi.
    require(destination is Destination.OnPoi)
    val poiType = destination.poi.type
    val request = FilterOptionsByPoiUseCase.Request(poiType)
    // A failed lookup becomes null, so nothing navigates.
    val filterOptionsByPoiResponse = getWaitingOptions.executeSafely(request).rightOrNull()
    if (filterOptionsByPoiResponse != null) {
        val orderBriroTec = filterOptionsByPoiResponse.waitingOptions
        val selectOrderBriroTecArgs = SelectOrderBriroTecArgs(orderBriroTec, poiType)
        navigationSharedViewModel.navigate(
                ActionHomeToSelectOrderBriroTec(selectOrderBriroTecArgs)
        )
    }
}
