/*
 * Supplies a value on demand for a lazy property. A fixed index chooses what is done with the
 * wrapped dialog fragment.
 */
package app.useraddress

import android.os.Build
import ui.base.ViewModelDialog
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import fr.quarevan.app.ui.module.tip.TipAction
import fr.quarevan.app.ui.module.tip.TipFragment

// Index 0 reads the search nav args of a UserAddressFragment, any other index increases the tip of a TipFragment.
class NavArgsSupplier<T : ViewModelDialog<*>>(
    private val fragment: T,
    private val index: Int
) : () -> Any {

    /**
     * The cast in each branch must match the index, so a fragment of the other type throws
     * ClassCastException.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            val bundle = (fragment as UserAddressFragment).requireArguments()
            // On API 33 and above the typed getParcelable overload is used; older releases use the
            // untyped one.
            val navArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("EXTRA_NAV_ARGS", SearchAddressNavArgs::class.java)
            } else {
                bundle.getParcelable<SearchAddressNavArgs>("EXTRA_NAV_ARGS")
            }
            // Throws IllegalArgumentException when the bundle holds no nav args under that key.
            requireNotNull(navArgs)
        }
        else -> {
            (fragment as TipFragment).viewModel.onAction(TipAction.IncreaseTip)
            // Returns Unit so both branches produce an Any.
            Unit
        }
    }
}
