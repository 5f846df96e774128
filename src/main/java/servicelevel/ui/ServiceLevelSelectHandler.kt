/*
 * Click callback that forwards a tapped service level's id to the sheet's view model as a
 * SelectServiceLevel action; its type matches the onItemClick parameter of
 * ServiceLevelListContent.
 */
package servicelevel.ui

import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevelBottomSheetDialogFragment
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelAction
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem.ServiceLevelId

class ServiceLevelSelectHandler(
    private val fragment: G7ConnectServiceLevelBottomSheetDialogFragment
) : (ServiceLevelId) -> Unit {

    override fun invoke(id: ServiceLevelId) {
        // The view model is read from the fragment on each click.
        fragment.viewModel.onAction(action = ServiceLevelAction.SelectServiceLevel(id))
    }
}
