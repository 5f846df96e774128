/*
 * Lists every user action the address detail screen can send, as one sealed hierarchy so a when
 * over it can be exhaustive. Objects carry no data, while data classes carry the field kind and
 * its text, a focus flag, a toggle state, a chosen address or a street number decision.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import app.address.SelectedAddress
import app.streetnumber.StreetNumberDecision
import app.ui2.FieldValidator

sealed class AddressDetailEvent {

    /**
     * Delete an address
     */
    data object Delete : AddressDetailEvent()

    data object Validate : AddressDetailEvent()

    data object Back : AddressDetailEvent()

    /**
     * input may be null, so a handler must accept a field event with no text.
     */
    data class OnFieldInput(
        val field: FieldValidator.FieldKind,
        val input: String?,
    ) : AddressDetailEvent()

    data class OnFieldFocusChanged(
        val isFocused: Boolean,
        val field: FieldValidator.FieldKind,
    ) : AddressDetailEvent()

    data class ToggleUseAsHome(val isSelected: Boolean) : AddressDetailEvent()
    data class ToggleUseAsWork(val isSelected: Boolean) : AddressDetailEvent()

    data object ConfirmDeletion : AddressDetailEvent()

    data object CancelDeletion : AddressDetailEvent()

    data object SelectFromRecentAddresses : AddressDetailEvent()

    data class SetAddress(val address: SelectedAddress) : AddressDetailEvent()
    data class OnStreetNumber(val uiEvent: StreetNumberDecision) : AddressDetailEvent()
}
