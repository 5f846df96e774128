/*
 * Renders one search-result row. It reads the address at the given index, takes its title and the
 * length of the entered text, and passes them to PressAddress. The click action is remembered and
 * replaced only when the handler, actions or item change.
 */
package app.address.lambda

import app.address2.AddressUiModel
import app.press.ui.PressAddress
import fr.quarevan.app.ui.module.user.addresses.detail.HideSheetAndInvokeAction

class AddressItemContent(
    @JvmField
    val addresses: List<AddressUiModel>,
    @JvmField
    val address: UserAddressFieldUiModel,
    @JvmField
    val navigationHandler: n0.l_2,
    @JvmField
    val actions: FavoriteAddressScreenActions,
) : Function4<D.c_2, Int, V.o_2, Int, Unit> {
    override
    fun invoke(scope: D.c_2, index: Int, composer: V.o_2, changed: Int) {
        // When bits 6 of changed are clear, 4 or 2 is added from J(scope). For example, changed 0
        // with J true gives 4.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.J(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x30 follow the same scheme for index, adding 32 or 16.
        val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (composer.h(index)) 32 else 16) else dirty
        // Skip when nothing changed and the composer allows it
        if ((dirtyWithIndex and 0x93) == 146 && composer.s()) {
            composer.y()
        } else {
            val addressesItem = addresses[index]
            composer.K(442620912)
            val title = addressesItem.addressTitle.toString()
            val text = address.text
            // A null text counts as empty, so the length is 0.
            val length = (text ?: "").length
            composer.K(1261211213)
            // The non-short-circuit or runs all three checks every time.
            val inputsChanged = composer.k(navigationHandler) or composer.J(actions) or composer.k(addressesItem)
            // Remembered click action, rebuilt only when its inputs change
            var action = composer.f()
            if (inputsChanged || action === V.o_2.a_2.a) {
                action = HideSheetAndInvokeAction(navigationHandler, actions, addressesItem)
                composer.D(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = action as Function0<Unit>
            composer.C()
            PressAddress(title, length, null, onClick, composer, 0, 4)
            composer.C()
        }
        return
    }
}
