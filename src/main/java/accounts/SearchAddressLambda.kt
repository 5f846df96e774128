/*
 * Runs a one-argument callback chosen by index: 0 ignores its argument and returns what the
 * switcher's provider supplies, while any other index maps the selected tab to its UI type and
 * sends a TabSelected action.
 */
package accounts

import fr.quarevan.app.ui.module.searchaddress.SearchAddressAction
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import fr.quarevan.app.ui.module.searchaddress.view.SearchAddressTabLayoutView

class SearchAddressLambda(
    private val index: Int,
    private val owner: androidx.fragment.app.q_2,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            // Only this branch returns a value; the other returns Unit.
            0 -> return (owner as AccountSwitcherBottomSheetFragment).viewModelProvider.get()
            else -> (owner as SearchAddressFragment).viewModel.onAction(
                SearchAddressAction.TabSelected(
                    uiTab = SearchAddressFragment.mapToUiTabType(p1 as SearchAddressTabLayoutView.Tab),
                ),
            )
        }
        return Unit
    }
}
