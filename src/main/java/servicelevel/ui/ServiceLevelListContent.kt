/*
 * Fills a lazy list scope with one row per service level in the given content state. Each row's
 * content gets the same items list and onItemClick, so a click on a row can report that item's id.
 */
package servicelevel.ui

import D.E_2
import d0.a_2
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelList.ServiceLevelItemContent
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelList.ServiceLevelItemLambda
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelList.ServiceLevelNullLambda
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState.ServiceLevelContent
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem.ServiceLevelId

class ServiceLevelListContent(
    private val state: ServiceLevelContent,
    private val onItemClick: (id: ServiceLevelId) -> Unit
) : (E_2) -> Unit {

    override fun invoke(lazyListScope: E_2) {
        // The list is read once, so the row count and both item builders work from the same list.
        val items = state.serviceLevels
        lazyListScope.a(
            items.size,
            null,
            ServiceLevelItemLambda(ServiceLevelNullLambda, items),
            a_2(-632812321, true, ServiceLevelItemContent(items, onItemClick))
        )
    }
}
