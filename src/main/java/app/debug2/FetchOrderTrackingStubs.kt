package app.debug2

import kotlinx.coroutines.CoroutineScope

class FetchOrderTrackingStubs(
    private val config: SettingsConfig) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Returns the holder's result unchanged; any exception from getOrderTrackingStubs reaches the caller.
        return config.orderTrackingStubsHolder.getOrderTrackingStubs()
    }
}
