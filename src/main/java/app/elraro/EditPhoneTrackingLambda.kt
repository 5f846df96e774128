/*
 * Logs the edit-phone monitor event with the new number and a fast-recap flag.
 */
package app.elraro

import app.account.NetworkMonitor
import app.contact.formatPhone
import phone.formatInternational
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

internal fun PhoneNumberViewModel.trackEditPhone(phoneNumber: PhoneNumber) {
    val params =
        mutableMapOf<String, Any>().apply {
            // Spaces are removed before formatPhone; a null result leaves newPhone out of the map.
            phoneNumber.formatInternational().replace(" ", "").formatPhone()?.let { put("newPhone", it) }
            put("isFromFastRecap", true)
        }
    monitor.logEvent(NetworkMonitor.MonitorEvent.EDIT_PHONE, params)
}
