/*
 * Handles a successful contact update. It compares the stored user with the returned one and logs
 * email and phone change events to the monitor. It then stores the new user and publishes success.
 */
package app.profile

import account.update.ContactUpdateUseCase
import app.account.NetworkMonitor.MonitorEvent
import app.contact.formatPhone
import app.contact.maskEmail
import kotlin.Unit
import phone.formatInternational

class ProfileChangeTracker(
    private val viewModel: ProfileEditViewModel
) : (ContactUpdateUseCase.ContactUpdateResponse) -> Unit {

    override fun invoke(result: ContactUpdateUseCase.ContactUpdateResponse) {
        val newUser = result.user
        val oldUser = viewModel.internalState.user
        // A null profile on one side counts as a change unless the other email is also null; a
        // missing value just leaves its key out of the params.
        if (oldUser?.profile?.email != newUser.profile?.email) {
            val params = LinkedHashMap<String, Any>()
            // Each address goes through maskEmail before logging, and a null result drops that
            // key.
            oldUser?.profile?.email?.maskEmail()?.let {
                params["oldEmail"] = it
            }
            newUser.profile?.email?.maskEmail()?.let {
                params["newEmail"] = it
            }
            viewModel.monitor.logEvent(MonitorEvent.EDIT_EMAIL, params)
        }
        val oldPhoneNumber = oldUser?.profile?.phoneNumber
        val newPhoneNumber = newUser.profile?.phoneNumber
        // The change test uses PhoneNumber equality, so two nulls log no event.
        if (oldPhoneNumber != newPhoneNumber) {
            val oldPhoneNumberParam = oldPhoneNumber?.formatInternational()
            val newPhoneNumberParam = newPhoneNumber?.formatInternational()
            val params = LinkedHashMap<String, Any>()
            oldPhoneNumberParam?.formatPhone()?.let {
                params["oldPhone"] = it
            }
            newPhoneNumberParam?.formatPhone()?.let {
                params["newPhone"] = it
            }
            // This path always reports the edit as not coming from fast recap.
            params["isFromFastRecap"] = false
            viewModel.monitor.logEvent(MonitorEvent.EDIT_PHONE, params)
        }

        // This runs whether or not anything changed, so every response sets profileUpdateSuccess
        // and replaces the state's phone number with the returned one.
        viewModel.internalState = viewModel.internalState.copy(
            user = newUser,
            phoneNumber = newUser.profile?.phoneNumber,
            profileUpdateSuccess = true
        )
        viewModel.publishState()

    }
}
