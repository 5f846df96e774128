/*
 * Routes a one-argument callback by the category fixed at construction. Category 0 forwards a
 * street-number decision to the favorite-address view model. Category 1 forwards a picked time to
 * the trip-date dialog. Any other value writes an accessibility description. Payload and argument
 * are cast per branch, so a category that does not match the payload fails with ClassCastException
 * when invoked.
 */
package app.address.lambda

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment
import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailEvent
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment
import java.time.LocalTime
import kotlin.Unit
import semantics.SemanticsPropertyReceiver
import semantics.setDescription
import app.streetnumber.StreetNumberDecision

class AddressEventLambda(private val payload: Any, private val category: Int) : (Any?) -> (Any?) {

    override fun invoke(p1: Any?): Any? {
        // Categories 2 and up, and negative ones, all land in the else branch, where payload must
        // be the description String.
        when (category) {
            0 -> {
                val favoriteFragment = payload as FavoriteAddressFragment
                val streetNumberDecision = p1 as StreetNumberDecision

                favoriteFragment.viewModel.onEvent(
                    AddressDetailEvent.OnStreetNumberEvent(
                        streetNumberDecision,
                    ),
                )
            }
            1 -> {
                val timeFragment = payload as SelectTripDateDialogFragment
                val chosenTime = p1 as LocalTime

                timeFragment.viewModel.onAction(
                    SelectTripDateAction.OnSelectTripTimeSelected(
                        chosenTime,
                    ),
                )
            }
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setDescription(payload as String)
                return Unit
            }
        }
        return Unit
    }
}
