/*
 * Routes a callback by category: 0 forwards a street-number decision to the favorite-address view
 * model, and any other value tells the tutorial view model which page is current. The fragment
 * payload is cast to the type each branch needs, so category and fragment must match.
 */
package app.address.lambda

import androidx.fragment.app.Fragment
import fr.quarevan.app.ui.module.tutorial.TutorialDialogFragment
import fr.quarevan.app.ui.module.tutorial.TutorialEvent
import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailEvent
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment
import kotlin.Unit
import app.streetnumber.StreetNumberDecision

class TutorialFragmentLambda(private val payload: Fragment, private val category: Int) : (Any?) -> (Any?) {

    override fun invoke(p1: Any?): Any? {
        when (category) {
            0 -> (payload as FavoriteAddressFragment).viewModel.onEvent(AddressDetailEvent.OnStreetNumberEvent(p1 as StreetNumberDecision,),)
            else -> (payload as TutorialDialogFragment).viewModel.onAction(TutorialEvent.UpdateCurrentPage(p1 as Int))
        }
        return Unit
    }
}
