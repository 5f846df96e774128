/*
 * Ends the form: either sets a flag to ask about saving the phone number first, or posts the
 * result event.
 */
package app.elraro

import livedata.postEvent

internal suspend fun PhoneNumberViewModel.checkAndSubmit() {
    val isSavePhoneRequired = args.savePhoneIfNeeded && shouldAskToSavePhoneNumber()
    if (isSavePhoneRequired) {
        updateState(currentState) { copy(askSavePhoneNumberBeforeSubmitting = true) }
    } else {
        // Fails when username is null.
        val result = currentState.let { ElraRoResult(requireNotNull(it.username), it.phoneNumber) }
        effectLiveData.postEvent(result)
    }
}
