/*
 * Holds the autocomplete rows, actions and addresses, that the user address panel shows.
 */
package app.useraddress

import autocomplete.AutocompleteItems

data class PanelUserAddressUiModel(val items: ArrayList<AutocompleteItems>)
