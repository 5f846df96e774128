/*
 * When the clear button is tapped, empties the search field, keeps focus and the soft keyboard on
 * it, and resets the query in the view model.
 */
package app.searchaddress

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.text.CallbackTextWatcher
import fr.quarevan.app.ui.module.searchaddress.SearchAddressAction
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment

internal class ClearSearchClickListener(
    private val fragment: SearchAddressFragment,
    private val searchTextWatcher: CallbackTextWatcher
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The watcher is detached first so that emptying the text is not reported to it as a typed
        // change. ResetQuery is dispatched in its place, and the watcher is attached again at the
        // end.
        fragment.binding.searchEdit.removeTextChangedListener(searchTextWatcher)
        fragment.binding.searchEdit.text = null
        fragment.binding.searchEdit.requestFocus()
        val searchEdit = fragment.binding.searchEdit
        searchEdit.requestFocus()
        (searchEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT)
        fragment.viewModel.dispatch(SearchAddressAction.ResetQuery)
        fragment.binding.searchEdit.addTextChangedListener(searchTextWatcher)
    }
}
