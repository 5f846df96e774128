package app.account

import app.account.NetworkMonitor.MonitorEvent
import kotlinx.coroutines.CoroutineScope
import util.simpleNameOf

/**
 * Logs that an event is being sent and forwards it with its parameters
 * to the owner.
 */
internal class EventLoggingCoroutine(

    private val owner: NetworkMonitor,

    private val coroutineScope: CoroutineScope,

    private val event: MonitorEvent,

    private val params: Map<String, Any>

) {

    suspend fun invoke() {

        // The message is written before forwarding, so it appears even if logEvent throws.
        owner.logger.info(coroutineScope.simpleNameOf,
            "Logging event ${event.name}"
        )

        owner.logEvent(
            event,
            params
        )
    }
}
