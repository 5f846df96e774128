/*
 * Adapts a callback that takes a DetailSection into a no-argument function that always calls it
 * with the bound address.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState.DetailSection

class AddressClickLambda(
    private val onItemClick: (DetailSection) -> Unit,
    private val address: DetailSection,
) : () -> Unit {
    override fun invoke() {
        onItemClick.invoke(address)
    }
}
