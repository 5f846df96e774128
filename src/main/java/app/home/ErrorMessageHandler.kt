/*
 * Shows a dialog on the home fragment titled with AddressListEvents built from the message.
 */
package app.home

import fr.quarevan.app.ui.module.home.HomeFragment

fun HomeFragment.handleError(message: String) {
    showDialogBuilder(this) {
        title(AddressListEvents(message))
    }
}
