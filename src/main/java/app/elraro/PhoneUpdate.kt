/*
 * Returns the state's copy with phoneNumber set to the given PhoneNumber.
 */
package app.elraro

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class PhoneUpdate(
    private val phone: PhoneNumber
): (PhoneNumberViewModel.PhoneNumberState) -> PhoneNumberViewModel.PhoneNumberState {

    override fun invoke(
        state: PhoneNumberViewModel.PhoneNumberState
    ): PhoneNumberViewModel.PhoneNumberState {
        return state.copy(
            phoneNumber = phone
        )
    }
}
