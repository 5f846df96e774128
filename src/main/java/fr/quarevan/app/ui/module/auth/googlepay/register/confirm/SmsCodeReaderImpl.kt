/*
 * Receives SMS-retrieved broadcasts for as long as a lifecycle lasts and turns them into
 * SmsReaderResult values for a single callback. The lifecycle observer registers the inner
 * receiver on create and unregisters it on destroy. listen installs the callback, replays any
 * broadcast that arrived earlier, and then starts the consent client. The receiver reads the
 * status and consent intent from the extras and maps success and timeout to results.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.SmsReaderCallback as MultiActionLambda
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.SmsCodeReader.SmsCodeReaderFactory
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.SmsCodeReader.SmsReaderResult
import app.ui.glue.ConsentIntentReader
import app.ui.glue.ExtraStatusReader
import smsconsent.SmsConsentClient

class SmsCodeReaderImpl(
    lifecycle: Lifecycle,
    private val context: Context,
    private val smsRetrieverClient: SmsConsentClient
) : SmsCodeReader {

    private val receiver = SmsReceiver()

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Add SMS receiver
                val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                // The broadcast is sent from another process, so the receiver is exported, but
                // only senders holding the send permission can reach it. The null handler means
                // onReceive runs on the main thread.
                ContextCompat.registerReceiver(
                    context,
                    receiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED
                )
            }

            override fun onDestroy(owner: LifecycleOwner) {
                context.unregisterReceiver(receiver)
            }
        })
    }

    override fun parseSmsMessage(intent: Intent?, resultCode: Int): String? {
        // Get SMS message contents
        var message: String? = null
        // Any result other than RESULT_OK, such as RESULT_CANCELED, returns null. So does a null
        // intent or an intent without the message extra.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        }
        return message
    }

    override fun listen(callback: MultiActionLambda) {
        // This replaces any earlier callback, so only the last one set receives results.
        receiver.listener = ResultListener(callback)
        // Deliver a broadcast that arrived before a listener was set
        receiver.pendingIntent?.let {
            receiver.handleIntent(it)
            receiver.pendingIntent = null
        }
        smsRetrieverClient.startConsent()
    }

    interface LifecycleSmsCodeReaderFactory : SmsCodeReaderFactory

    inner class SmsReceiver : BroadcastReceiver() {
        /**
         * Keeps only the latest broadcast that arrives while no listener is set, so a second
         * broadcast overwrites the first.
         */
        var pendingIntent: Intent? = null
        var listener: ResultListener? = null

        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or any other action is ignored.
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                if (listener == null) {
                    pendingIntent = intent
                } else {
                    intent?.let { handleIntent(it) }
                }
            }
        }

        @Suppress("DEPRECATION")
        fun handleIntent(intent: Intent) {
            // Extract Status from the broadcast
            val extras = intent.extras
            // Below API 33 the untyped getParcelable is used; from API 33 onward, reading is
            // delegated to ExtraStatusReader.
            val status: Status? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                extras?.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)
            } else {
                extras?.let { ExtraStatusReader.getStatus(it) as Status? }
            }

            // A null status, or any code other than SUCCESS or TIMEOUT, produces no callback.
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent: Intent? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    } else {
                        extras?.let { ConsentIntentReader.getConsentIntent(it) as Intent? }
                    }
                    // A success broadcast with no consent intent is dropped without notifying the
                    // listener.
                    if (consentIntent != null) {
                        listener?.callback?.invoke(SmsReaderResult.MessageWithCodeFound(consentIntent))
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    listener?.callback?.invoke(SmsReaderResult.TimedOut)
                }
            }
        }
    }
}
