package app.ui.addresses

import fr.quarevan.app.ui.module.user.addresses.list.UserAddressUiModel

/**
 * Holds the address cells in the order the list shows them.
 */
internal data class UserAddressesUiModel(val cells: ArrayList<UserAddressUiModel>)
