/*
 * Handles a successful profile update. It posts a navigation event, logs email and phone changes
 * with masked values, then stores the new user in the form state and emits mapped content. The
 * comparisons read the old user from the form state, so they must run before that state is
 * replaced.
 */
package app.profile

import app.account.NetworkMonitor.MonitorEvent
import app.contact.formatPhone
import app.contact.maskEmail
import fr.quarevan.app.ui.module.profile.ProfileEditViewModel
import account.update.ProfileUpdateUseCase
import livedata.postEvent
import phone.formatInternational
import event.Event
import java.util.LinkedHashMap

class SaveProfileHandler(private val fragment: ProfileEditViewModel) : (ProfileUpdateUseCase.ProfileUpdateResponse) -> Unit {
    override fun invoke(result: ProfileUpdateUseCase.ProfileUpdateResponse) {
        val newUser = result.user
        fragment.apply {
            // The navigation event is posted before any comparison or state change.
            postEvent(mutableNavigation, Unit)
            val previousUser = formState.user
            val previousEmail = previousUser?.profile?.email
            val newEmail = newUser.profile.email
            val previousPhone = previousUser?.profile?.phoneNumber
            val newPhone = newUser.profile.phoneNumber
            // The event is logged only when the email changed. For example, with no previous email
            // and a new email set, the map holds only newEmail.
            if (previousEmail != newEmail) {
                monitor.logEvent(MonitorEvent.EDIT_EMAIL, LinkedHashMap<String, Any>().apply {
                    // A key is added only when its value and its masked form are non-null, so the
                    // map may end up empty.
                    previousEmail?.maskEmail()?.let { put("oldEmail", it) }
                    newEmail?.maskEmail()?.let { put("newEmail", it) }
                })
            }
            if (previousPhone != newPhone) {
                monitor.logEvent(MonitorEvent.EDIT_PHONE, LinkedHashMap<String, Any>().apply {
                    previousPhone?.formatInternational()?.formatPhone()?.let { put("oldPhone", it) }
                    newPhone?.formatInternational()?.formatPhone()?.let { put("newPhone", it) }
                    // This flag is always false on this path.
                    put("isFromFastRecap", false)
                })
            }
            // This must follow both comparisons. Otherwise the previous and new values would match
            // and no change would be logged.
            formState.update { copy(user = newUser) }
            mutableContentEvent.k(formState.user?.let { Event(mapper.map(it)) })
        }
    }
}
