package datadog

import kotlinx.coroutines.flow.collectLatest

/**
 * A [ConsentCollector] observes the user consent state and updates Datadog.
 */
internal class ConsentCollector(private val owner: ConsentSetup) {
    /** Collect the user consent state and update Datadog. */
    suspend fun collect() = owner.didomiObserver.consentStateFlow.collectLatest { param ->
        if (Z3.a_2.c.get()) {
            // The boolean maps directly: true is GRANTED, false NOT_GRANTED.
            val newConsent: E4.a_2 = if (param) E4.a_2.GRANTED
            else E4.a_2.NOT_GRANTED
            owner.logger.debug("Datadog tracking consent set to : $newConsent")
            Z3.a_2.a_7.a(newConsent)
        } else {
            // Such an update is only logged. Nothing here applies it later.
            owner.logger.debug("Datadog seems not initialized during a consent update.")
        }
    }
}
