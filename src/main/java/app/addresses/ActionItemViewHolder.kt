/*
 * Holds an action row's views and its optional click callback, under view type 2.
 */
package app.addresses

import autocomplete.AutocompleteItems
import app.ui.binding.ImageTextItemBinding

class ActionItemViewHolder(
    val binding: ImageTextItemBinding,
    val onActionClick: ((AutocompleteItems.ActionItem) -> Unit)?,
) : BaseViewHolder(binding.root) {
    companion object {
        const val viewType = 2
    }
}
