/*
 * Function object that turns a pre-order overlay view state into a copy whose passenger field
 * comes from the held cart, other fields unchanged.
 */
package app.preorder.update

import app.booking2.OrderCart
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayViewModel

internal class PreorderStateUpdater(val preorder: OrderCart) :
    (PreOrderOverlayViewModel.ViewState) -> PreOrderOverlayViewModel.ViewState {
    override fun invoke(state: PreOrderOverlayViewModel.ViewState): PreOrderOverlayViewModel.ViewState =
        state.copy(passenger = preorder.passengerCount)
}
