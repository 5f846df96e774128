/*
 * Runs a no-argument callback chosen by index: 0 dismisses the account switcher, 1 asks the
 * booking view model to refresh, and any other index returns the search address navigation
 * arguments.
 */
package accounts

import android.os.Build
import compat.SearchAddressArgsCompat
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs

class NoArgLambda(
    private val index: Int,
    private val owner: androidx.fragment.app.t_2,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            0 -> (owner as AccountSwitcherBottomSheetFragment).dismiss()

            1 -> (owner as BookingDetailFragment).viewModel.onAction(BookingDetailAction.Refresh(0))

            else -> {
                val navArgs: SearchAddressNavArgs = ((owner as SearchAddressFragment).requireArguments().let {
    // On TIRAMISU and later the compat helper reads the arguments, and earlier versions call
    // getParcelable with key "args"; a missing value throws IllegalArgumentException.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) SearchAddressArgsCompat.get(it) else it.getParcelable<SearchAddressNavArgs>("args")
} ?: throw IllegalArgumentException("Required value was null."))

                return navArgs
            }
        }
        return Unit
    }
}
