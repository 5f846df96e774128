/*
 * Saves the phone number when asked and one exists, then posts the result event.
 */
package app.elraro

import livedata.postEvent

internal suspend fun PhoneNumberViewModel.submitEdit(savePhone: Boolean) {
    currentState.phoneNumber?.let { if (savePhone) savePhoneNumber(it) }
    val state = currentState
    effectLiveData.postEvent(ElraRoResult(requireNotNull(state.username), state.phoneNumber))
}
