/*
 * Renders a SearchAddressUiModel onto the search screen on each call. It resets the results,
 * rebuilds the tab layout, swaps the child panel when the model carries one, and updates the clear
 * button's description. The panel type also decides whether tabs are cleared and whether the
 * keyboard is shown, hidden or left alone.
 */
package app.searchaddress

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import fr.quarevan.app.R
import app.di.module.CompletionAddressFragment
import poi.panel.PanelPoiFragment
import fr.quarevan.app.ui.insets.hideKeyboard
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressAction
import app.useraddress.SearchMode
import app.useraddress.UserAddressFragment

internal class SearchStateRenderer(private val fragment: SearchAddressFragment) :
    (SearchAddressUiModel) -> Unit {

    override fun invoke(uiModel: SearchAddressUiModel) {
        fragment.binding.resultsView.reset()

        // A null current tab clears the tab layout. Each listed tab is then added with its enabled
        // flag and content description.
        uiModel.tabs.apply {
            currentTab?.let {
                fragment.binding.tabLayout.select(SearchAddressFragment.mapToTabLayoutType(it))
            } ?: fragment.binding.tabLayout.clear()

            tabs.forEach { tab ->
                fragment.binding.tabLayout.addTab(
                    SearchAddressFragment.mapToTabLayoutType(tab.tab),
                    tab.isEnabled,
                    tab.tabContentDescription
                )
            }
        }

        // When consume() returns null the current panel stays in place, so only a model that
        // carries a panel replaces the child fragment.
        uiModel.panel.consume()?.let {
            val (action, navArgs) = when (it) {
                is SearchAddressAction.UserAddress -> {
                    UserAddressFragment::class.java to bundleOf(
                        "EXTRA_NAV_ARGS" to fragment.navArgs,
                        "EXTRA_MODE" to it.mode
                    ).also { _ ->
                        if (it.mode == SearchMode.SUGGESTIONS) {
                            fragment.binding.tabLayout.clear()
                        } else {
                            fragment.binding.searchEdit.hideKeyboard()
                        }
                    }
                }
                is SearchAddressAction.Poi -> {
                    fragment.binding.searchEdit.hideKeyboard()
                    PanelPoiFragment::class.java to bundleOf(
                        "EXTRA_PANEL_POI_MODE" to it.mode,
                        "EXTRA_NAV_ARGS" to fragment.navArgs
                    )
                }
                is SearchAddressAction.Completion -> {
                    // The completion panel takes no arguments. Tabs are cleared and the keyboard
                    // is shown so the user can type at once.
                    fragment.binding.tabLayout.clear()
                    val searchEdit = fragment.binding.searchEdit
                    searchEdit.requestFocus()
                    (searchEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT)

                    CompletionAddressFragment::class.java to bundleOf()
                }
            }

            // replace() removes whatever panel is in R.id.container, so only one panel is hosted
            // there at a time.
            fragment.childFragmentManager.commit {
                replace(R.id.container, action, navArgs)
            }
        }

        fragment.binding.clearButton.contentDescription = uiModel.clearContentDescription
    }
}
