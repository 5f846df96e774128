/*
 * Runs as a suspending step on the map view model, using the favorite as the request and the
 * waiting option as the order. The outcome depends on the fetched address: a missing selection
 * ends the step, a blank street number triggers a prompt, and otherwise the pick-up address is
 * updated.
 */
package homemap

import fr.quarevan.app.ui.module.home.map.HomeMapViewModel
import app.booking2.Favorite
import order.WaitingOption
import streetnumber.StreetNumberRequest
import app.streetnumber.StreetNumberViewModel

/** Fetches the pick-up address, then either asks for a street number or applies the address. */
internal class PickUpAddressContinuation(
    private val presenter: HomeMapViewModel,
    private val request: Favorite,
    private val addressInput: WaitingOption,
) {
    suspend fun run() {
        // A null selection ends the step, with no prompt and no update.
        val selection = presenter.fetchOrderAddress(request) ?: return
        val orderAddress = selection.orderAddress
        val addressName = orderAddress.address
        // A blank street number routes the user to a street-number prompt targeting PICK_UP, and
        // the pick-up address is left unchanged for now.
        if (presenter.streetNumberHandler.validator.isStreetNumberBlank(orderAddress)) {
            presenter.streetNumberHandler.publishAddressUpdate(
                StreetNumberViewModel.AddressUpdateTarget.Custom(
                    destination = StreetNumberRequest.RouteDestination.PICK_UP,
                    address = addressName,
                ),
            )
        } else {
            // The original favorite and the waiting option are passed along with the fetched
            // selection.
            presenter.updatePickUpAddress(
                selection = selection,
                originalPickUpDestination = request,
                order = addressInput,
            )
        }
    }
}
