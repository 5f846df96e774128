/*
 * Holds an address suggestion row's views and the callback the adapter runs when the row is
 * clicked.
 */
package app.addresses

import autocomplete.AutocompleteItems
import app.ui.binding.ItemWithIconBinding

class AddressViewHolder(val binding: ItemWithIconBinding, val clickCallBack: (AutocompleteItems.AutocompleteItem) -> Unit) :
    BaseViewHolder(binding.root) {
    companion object {
        const val viewType = 1
    }
}
