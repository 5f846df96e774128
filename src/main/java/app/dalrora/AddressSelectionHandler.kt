/*
 * Forwards a chosen Favorite to the fragment's view model as a SelectDropOff action, and can be
 * passed wherever a (Favorite) -> Unit callback is expected.
 */
package app.dalrora

import app.booking2.Favorite
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

internal class AddressSelectionHandler(
    private val fragment: DalroRaFragment
) : (Favorite) -> Unit {
    override fun invoke(address: Favorite) {
        fragment.viewModel.onAction(DalroRaAction.SelectDropOff(address))
    }
}
