/*
 * User actions sent to the search address view model: refresh the list, or pick an action row or
 * an address row.
 */
package app.useraddress

import autocomplete.AutocompleteItems

sealed class PanelUserAddressAction {
    data object RefreshContent : PanelUserAddressAction()
    data class SelectAction(val model: AutocompleteItems.ActionItem) : PanelUserAddressAction()
    data class SelectResult(val model: AutocompleteItems.AutocompleteItem) : PanelUserAddressAction()
}
