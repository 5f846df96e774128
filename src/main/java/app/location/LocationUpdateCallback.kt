/*
 * Turns fused-provider results into LocationState values sent into the repository's callback flow.
 * Each non-empty result becomes an UpdatedLocation with isDefault false, while an empty result is
 * only logged.
 */
package app.location

import app.booking2.Coordinates
import app.booking2.Radius
import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope

internal class LocationUpdateCallback(private val channel: ProducerScope<LocationState>, private val provider: LocationRepository) : LocationCallback() {
    // Only the first reported location is flagged as initial
    private var first = true
    override fun onLocationResult(locationResult: LocationResult) {
        // A batch may hold several fixes, and only the last one in the list is used.
        val last: Location? = locationResult.locations.lastOrNull()
        if (last != null) {
            // trySend never suspends. Its result is ignored, so an update is dropped if the
            // channel is closed or its buffer is full.
            channel.trySend(
                LocationState.UpdatedLocation(
                    accuracyRadius = Radius(last.accuracy),
                    updatedLocation = Coordinates(last.latitude, last.longitude), false, first
                )
            )
            // Cleared only after a send, so an empty result does not use up the initial flag.
            first = false
        } else {
            provider.logger.debug("Seems that location result reported by Play Services is null.")
        }
    }
}
