/*
 * Forwards typed text to the address-detail view model, and for the address field only, also hands
 * it to the search debouncer.
 */
package app.address.lambda

import app.ui2.FieldValidator
import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailEvent
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment

class AddressFieldChangeListener(private val fragment: FavoriteAddressFragment) : (Any?, Any?) -> (Any?) {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val fieldKind = p1 as FieldValidator.FieldKind
        val textValue = p2 as String?

        fragment.viewModel.onEvent(AddressDetailEvent.OnFieldInputEvent(fieldKind, textValue))

        if (fieldKind is FieldValidator.FieldKind.TextFieldKind.Address) {
            // Kotlin's toString on a null String yields "null", so the debouncer always gets a
            // non-null value.
            fragment.searchAddressViewModel.debouncer(textValue.toString())
        }
        return Unit
    }
}
