package datadog

import com.datadog.android.Datadog
import com.datadog.android.privacy.TrackingConsent
import kotlinx.coroutines.flow.collectLatest

/**
 * A [ConsentCollector] observes the user consent state and updates Datadog.
 */
internal class ConsentCollector(private val owner: ConsentSetup) {
    /** Collect the user consent state and update Datadog. */
    suspend fun collect(): Unit = owner.didomiObserver.consentStateFlow.collectLatest { param ->
        if (Datadog.isInitialized()) {
            // The boolean maps directly: true is GRANTED, false NOT_GRANTED.
            val newConsent: TrackingConsent = if (param) TrackingConsent.GRANTED
            else TrackingConsent.NOT_GRANTED
            owner.logger.debug("Datadog tracking consent set to : $newConsent")
            Datadog.setTrackingConsent(newConsent)
        } else {
            // Such an update is only logged. Nothing here applies it later.
            owner.logger.debug("Datadog seems not initialized during a consent update.")
        }
    }
}
