package app.measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationOutcomeReceiver

abstract class MeasurementClient {

    /**
     * API-level lint checks are suppressed, so callers must only create this where
     * MeasurementManager exists.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class PlatformMeasurementClient(context: Context): MeasurementClient() {

        /**
         * getSystemService returns a platform type, so a null result throws here when the client
         * is constructed.
         */
        private val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

        /**
         * Returns the status of the Measurement API.
         */
        suspend fun getStatus(): Int {
            // The direct executor runs the outcome callback on whichever thread the platform
            // delivers it, and the receiver resumes the coroutine with the result or error.
            return suspendCancellableCoroutine { continuation ->
                manager.getMeasurementApiStatus(
                    { it.run() },
                    ContinuationOutcomeReceiver(continuation),
                )
            }
        }

        /**
         * Registers an attribution source, optionally with the input event that caused it.
         */
        suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
            // A null inputEvent is passed through unchanged, registering the source without an
            // input event.
            suspendCancellableCoroutine { continuation ->
                manager.registerSource(
                    /* attributionSource = */ attributionSource,
                    /* inputEvent = */ inputEvent,
                    /* executor = */ { it.run() },
                    /* outcomeReceiver = */ ContinuationOutcomeReceiver(continuation),
                )
            }
        }

        /**
         * Registers an attribution trigger.
         */
        suspend fun registerTrigger(trigger: Uri) {
            suspendCancellableCoroutine { continuation ->
                manager.registerTrigger(
                    /* trigger = */ trigger,
                    /* executor = */ { it.run() },
                    /* outcomeReceiver = */ ContinuationOutcomeReceiver(continuation),
                )
            }
        }

        // The helper never returns normally, so the coroutine fails here.
        suspend fun registerWebSource(request: WebSourceRegistration) {
            suspendCancellableCoroutine<Unit> {
                ForgotPasswordViewModel.unsupported()
            }
        }

        // The helper never returns normally, so the coroutine fails here.
        suspend fun registerWebTrigger(request: WebTriggerRegistration) {
            suspendCancellableCoroutine<Unit> {
                BookingState.unsupported()
            }
        }

        // The helper never returns normally, so the coroutine fails here.
        suspend fun deleteRegistrations(request: DeletionRequest) {
            suspendCancellableCoroutine<Unit> {
                DeletionRequestHelper.unsupported()
            }
        }

    }

}
