/*
 * Function object whose kind number decides what owner is cast to and how p1 is used.
 */
package app.nav

import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel.ViewState
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import app.elraro.ElraRoFragment
import uimodel.LabelUiModel

class G7ConnectDispatch(
    val owner: Any,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 clears vehicle and vehicle option and sets the on-board label, leaving the rest
        // of the state unchanged.
        0 -> (p1 as ViewState).copy(
            vehicle = null,
            vehicleOption = null,
            extras = LabelUiModel.OnBoardLabel((owner as G7ConnectViewModel).resources.getString(2132018539))
        )
        // Kind 1 treats owner itself as a callback and hands it p1.
        1 -> {
            @Suppress("UNCHECKED_CAST")
            (owner as (Any?) -> Unit).invoke(p1)
        }
        // Kind 2 ignores p1 and returns the shared country-picker view model.
        2 -> {
            (owner as ElraRoFragment).sharedPickCountryViewModelProvider.get()
        }
        else -> {
            (owner as RecapViewModel).logger.error("Error during reference set in order cart : $p1")
            Unit
        }
    }
}
