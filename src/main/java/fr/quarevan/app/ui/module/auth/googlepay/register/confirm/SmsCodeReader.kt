/*
 * Sets out the SMS code reader contract: a reader delivers results to a callback, and a factory
 * builds readers tied to a lifecycle.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.SmsReaderCallback as MultiActionLambda
import android.content.Intent
import androidx.lifecycle.Lifecycle

interface SmsCodeReader {

    /**
     * Returns the message text taken from an activity result, or null.
     */
    fun parseSmsMessage(intent: Intent?, resultCode: Int): String?

    fun listen(callback: MultiActionLambda)

    interface SmsCodeReaderFactory {
        fun create(lifecycle: Lifecycle): SmsCodeReaderImpl
    }

    /**
     * Lists the only two outcomes ever passed to a listen callback.
     */
    sealed class SmsReaderResult {
        object TimedOut : SmsReaderResult()
        data class MessageWithCodeFound(val consentIntent: Intent) : SmsReaderResult()
    }
}
