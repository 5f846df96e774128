/*
 * Dispatches by kind: 0 forwards a banner visibility action to the home fragment's banner view
 * model, and any other kind passes a string to target called as a (String) -> Unit.
 */
package app.home

import app.home2.HomeBannerAction
import fr.quarevan.app.ui.module.home.HomeFragment

class HomeCallbackFunction(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null action passes this cast but fails at !! with NullPointerException before
                // reaching the view model.
                val action = p1 as HomeBannerAction.VisibilityAction?
                (target as HomeFragment).bannerViewModel.handleAction(action!!)
            }

            else -> {
                val reservationOption = p1 as String
                (target as (String) -> Unit)(reservationOption)
            }
        }
    }
}
