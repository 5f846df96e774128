package smsconsent

import com.google.android.gms.auth.api.phone.SmsRetrieverClient

/** Asks Play services for the user's consent to read the next text that holds a code. */
class SmsConsentClient(private val client: SmsRetrieverClient) {
    fun startConsent() {
        client.startSmsUserConsent(null)
    }
}
