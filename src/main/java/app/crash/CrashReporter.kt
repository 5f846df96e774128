package app.crash

import app.repository2.DeviceInformationRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Hands caught throwables to Crashlytics.
 */
class CrashReporter(
    private val crashlyticsComponent: FirebaseCrashlytics,
    private val repository: DeviceInformationRepository,
) {
    fun recordException(throwable: Throwable) {
        crashlyticsComponent.recordException(throwable)
    }
}
