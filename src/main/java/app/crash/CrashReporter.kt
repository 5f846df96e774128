/*
 * Forwards error reports to a FirebaseCrashlytics instance through the Listener callbacks and one
 * direct method. Throwables are recorded as non-fatal exceptions, warnings become log lines, and
 * the user id passed to onInfo is set on the Crashlytics instance. recordException and onFailure
 * make the same call.
 */
package app.crash

import app.callback.Listener
import app.repository2.DeviceInformationRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Hands caught throwables, warnings and the signed-in account to Crashlytics.
 */
class CrashReporter(
    private val crashlyticsComponent: FirebaseCrashlytics,
    private val repository: DeviceInformationRepository,
) : Listener {
    fun recordException(throwable: Throwable) {
        crashlyticsComponent.recordException(throwable)
    }

    override fun onWarning(message: String) {
        crashlyticsComponent.log(message)
    }

    /**
     * A null user id is sent as an empty string, because setUserId takes a non-null String.
     */
    override fun onInfo(userId: String?) {
        crashlyticsComponent.setUserId(userId.orEmpty())
    }

    override fun onFailure(throwable: Throwable) {
        crashlyticsComponent.recordException(throwable)
    }
}
