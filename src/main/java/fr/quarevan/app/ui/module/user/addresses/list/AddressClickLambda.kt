package fr.quarevan.app.ui.module.user.addresses.list

import fr.quarevan.app.ui.module.user.addresses.list.AddressUiModel.DetailSection

/**
 * Binds one address to a zero-argument handler, for places that expect a () -> Unit.
 */
class AddressClickLambda(
    private val onItemClick: (DetailSection) -> Unit,
    private val address: AddressUiModel,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onItemClick as (AddressUiModel) -> Unit).invoke(address)
    }
}
