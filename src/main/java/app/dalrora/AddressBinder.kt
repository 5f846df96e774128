/*
 * Binds the pick-up and drop-off addresses of a DalroRaUiModel into the fragment's binding11
 * views, with one bindAddressItem call per address, each given its own card, content view and icon
 * view.
 */
package app.dalrora

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaUiModel

class AddressBinder(
    private val fragment: DalroRaFragment,
) : (DalroRaUiModel) -> Unit {

    override fun invoke(uiModel: DalroRaUiModel) {
        with(fragment.binding11) {
            fragment.bindAddressItem(
                address = uiModel.pickUpAddress,
                card = pickUpAddressCard,
                contentView = pickUpAddress,
                iconView = pickUpAddressAction,
            )

            // The drop-off row uses the same call with its own views, so neither address depends
            // on the other.
            fragment.bindAddressItem(
                address = uiModel.dropOffAddress,
                card = dropOffAddressCard,
                contentView = dropOffAddress,
                iconView = dropOffAddressAction,
            )
        }
    }
}
