/*
 * Turns a stored UserAddress into display text: an autocomplete row, a display name and an
 * optional subtitle. Where the label or street is missing, the first two fall back to string
 * resources.
 */
package app.useraddress

import android.content.Context
import android.content.res.Resources
import autocomplete.AutocompleteItems
import app.booking2.UserAddress
import app.contact.blankToNull
import fr.quarevan.app.R

class AddressTextMapper(context: Context, val resources: Resources) {

    fun toUiModel(address: UserAddress): AutocompleteItems.AutocompleteItem {
        // The title uses the label unless it is null or blank, when the placeholder string is
        // shown. The subtitle is the street passed through blankToNull.
        return AutocompleteItems.AutocompleteItem(
            id = address.id,
            title = address.label.takeUnless { it.isNullOrBlank() } ?: resources.getString(R.string.select_address_stored_address_name_placeholder),
            subtitle = address.address.street.blankToNull(),
            iconRes = R.drawable.ic_favorite_24dp,
            itemType = AutocompleteItems.AutocompleteItem.ItemType.USER_ADDRESS
        )
    }

    /**
     * A null or blank street is replaced by the driver contact address field string.
     */
    fun getDisplayName(address: UserAddress) =
        address.address.street.takeUnless { it.isNullOrBlank() } ?: resources.getString(R.string.driver_contact_contact_driver_address_field)

    /**
     * Returns the label only when it is neither null nor empty; otherwise returns null. A label of
     * " " counts as non-empty and is returned as is.
     */
    fun getSubtitle(address: UserAddress): String? {
        return if (!address.label.isNullOrEmpty()) {
            address.label ?: address.address.street ?: resources.getString(R.string.driver_contact_contact_driver_address_field)
        } else {
            null
        }
    }
}
