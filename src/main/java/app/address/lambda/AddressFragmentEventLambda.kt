/*
 * Dispatches a one-argument callback on the category given at construction. Category 0 toggles the
 * home flag on a favorite address. Category 1 maps an error and posts it to the home map's error
 * event. Category 2 sets an accessibility description from a described item. Any other value
 * selects a tutorial page by index. Each branch casts payload and argument to the types it needs.
 */
package app.address.lambda

import app.core.BaseError
import fr.quarevan.app.ui.module.home.map.HomeMapViewModel
import fr.quarevan.app.ui.module.tutorial.TutorialDialogFragment
import fr.quarevan.app.ui.module.tutorial.TutorialEvent
import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailEvent
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment
import kotlin.Unit
import app.menu2.ComposeItems
import livedata.postEvent
import semantics.SemanticsPropertyReceiver
import semantics.setDescription

class AddressFragmentEventLambda(private val payload: Any, private val category: Int) : (Any?) -> (Any?) {

    override fun invoke(p1: Any?): Any? {
        when (category) {
            0 -> {
                val target = payload as FavoriteAddressFragment
                val enabled = p1 as Boolean

                target.viewModel.onEvent(
                    AddressDetailEvent.ToggleUseAsHomeEvent(
                        favoriteHomeState = enabled,
                    ),
                )
            }
            1 -> {
                val error = p1 as BaseError
                val target = payload as HomeMapViewModel

                // The raw error goes through errorMapper first, so the posted event carries the
                // mapped value.
                target.mutableErrorEvent.postEvent(
                    data = (target.errorMapper.map(
                        error,
                    )),
                )
                // This branch returns null rather than Unit, so a caller reading the result gets
                // null for the error case.
                return null
            }
            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setDescription((payload as ComposeItems.DescribedItem).description)
                return Unit
            }
            else -> {
                // With category 3 or any other unmatched value, the argument is read as the
                // selected indicator's page index.
                val pageIndex = p1 as Int
                val fragment = payload as TutorialDialogFragment

                fragment.viewModel.onAction(
                    TutorialEvent.IndicatorSelected(
                        pageIndex,
                    ),
                )
            }
        }
        return Unit
    }
}
