/*
 * Holds the ordered address cells, each an AddressUiState under an aliased name.
 */
package app.ui.addresses

import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState as UserAddressUiModel

data class UserAddressesUiModel(val cells: ArrayList<UserAddressUiModel>)
