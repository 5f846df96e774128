/*
 * Fetches the Firebase installation id once in the given scope and exposes it as a read-only
 * StateFlow. The flow stays null until the fetch succeeds and remains null if the fetch fails.
 */
package app.repository

import app.logging.Logger2
import app.repository2.DeviceInformationRepository
import com.google.firebase.installations.FirebaseInstallations
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class DeviceIdProvider(private val logger: Logger2, coroutineScope: CoroutineScope) : DeviceInformationRepository {
    private val deviceIdState: MutableStateFlow<String?> = MutableStateFlow(null)
    private val deviceIdFlow: StateFlow<String?> = deviceIdState.asStateFlow()

    init {
        // Loads the Firebase installation id once and publishes it
        coroutineScope.launch {
            try {
                val token: String = FirebaseInstallations.getInstance().id.await()
                logger.debug("Found deviceId : $token")
                deviceIdState.value = token
            } catch (cancellationError: CancellationException) {
                logger.debug("deviceId synchronization cancelled by scope.")
                throw cancellationError
            } catch (error: Exception) {
                // Other errors are only logged; the state keeps null and the fetch is not retried.
                logger.error(message = "Unable to found deviceId with error : $error")
            }
        }
    }

    override fun getDeviceIdFlow(): StateFlow<String?> = deviceIdFlow
}
