package app.dalrora

import app.booking2.Favorite
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

/**
 * Forwards a selected address to the view model as a pick-up selection.
 */
class AddressSelectedHandler(private val fragment: DalroRaFragment) : Function1<Favorite, Unit> {
    /**
     * The view model is read through the fragment on every selection, not captured once.
     */
    override fun invoke(address: Favorite) {
        fragment.viewModel.onAction(DalroRaAction.SelectPickUp(address))
    }
}
