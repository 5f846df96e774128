package app.repository2

import kotlinx.coroutines.flow.StateFlow

interface DeviceInformationRepository {
    /**
     * Null until the device id is known.
     */
    fun getDeviceIdFlow(): StateFlow<String?>
}
