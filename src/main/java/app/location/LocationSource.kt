package app.location

import app.booking2.Coordinates
import kotlinx.coroutines.flow.StateFlow

interface LocationSource {
    val locationFlow: StateFlow<LocationState>
    val gpsEnabledFlow: StateFlow<Boolean>

    /**
     * Fallback position for when no real fix can be used.
     */
    fun getDefaultLocation(): Coordinates

    /**
     * Reads the device's location settings again, for a screen that comes back to the front.
     */
    suspend fun refresh()
}
