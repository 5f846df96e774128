/*
 * Packs a fragment and an integer kind into a no-argument action whose behaviour depends on the
 * kind.
 */
package app.home

import accounts.AccountSwitcherAction
import androidx.fragment.app.Fragment
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment
import fr.quarevan.app.ui.module.home.HomeFragment

class FragmentLambda(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Kind 0 needs a HomeFragment and opens the account switcher, returning Unit. Any other
        // kind needs a BookingRatableDialogFragment and returns a navigator created for its
        // activity. A mismatched fragment makes the cast throw ClassCastException.
        return when (kind) {
            0 -> {
                val home = fragment as HomeFragment
                home.accountSwitcherViewModel.onAction(AccountSwitcherAction.OpenAccountSwitcher)
                Unit
            }
            else -> {
                val rating = fragment as BookingRatableDialogFragment
                rating.externalNavigatorFactory.create(rating.requireActivity())
            }
        }
    }
}
