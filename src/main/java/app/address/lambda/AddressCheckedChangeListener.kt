/*
 * Turns a two-argument callback into a focus-change event for the favorite-address view model,
 * pairing the focus flag with the field it belongs to.
 */
package app.address.lambda

import app.ui2.FieldValidator
import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailEvent
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment

class AddressCheckedChangeListener(private val fragment: FavoriteAddressFragment) : (Any?, Any?) -> (Any?) {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The arguments must arrive as (focus flag, field kind); swapped or other types throw
        // ClassCastException here.
        val hasFocus = p1 as Boolean
        val fieldKind = p2 as FieldValidator.FieldKind

        fragment.viewModel.onEvent(
            AddressDetailEvent.OnFieldFocusChangedEvent(
                field = fieldKind,
                hasFocus = hasFocus,
            ),
        )
        return Unit
    }
}
