/*
 * User intents the sheet sends to the view model: pick one service level by id, or confirm the
 * choice.
 */
package fr.quarevan.app.ui.module.g7connect.servicelevel

sealed class ServiceLevelAction {
    data class SelectServiceLevel(val id: ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem.ServiceLevelId) :
        ServiceLevelAction()

    data object Validate : ServiceLevelAction()
}
