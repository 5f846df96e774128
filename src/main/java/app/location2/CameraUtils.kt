/*
 * Moves a Compose map camera to the point or route picked by a CameraTarget. PICKUP centres on
 * start and TAXI centres on end, both at the shared zoom over longDelay. ITINERARY fits both
 * points inside the view with 100 px padding over shortDelay. Any other target leaves the camera
 * where it is.
 */
package app.location2

import app.taxi.CameraTarget
import units.distance.DistanceUnit.Distance.Street
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import java.time.Duration
import kotlin.math.max
import kotlin.math.min

object CameraUtils {
    val zoom = Street.value

    val shortDelay: Duration = Duration.ofMillis(100)

    val longDelay: Duration = Duration.ofMillis(100)

    suspend fun moveCamera(
        cameraTarget: CameraTarget?,
        end: LatLng?,
        start: LatLng?,
        state: CameraPositionState
    ) {
        when (cameraTarget) {
            // No target: the camera stays. PICKUP and TAXI do nothing when their point is null.
            null -> Unit
            CameraTarget.PICKUP -> {
                start?.let {
                    // animate is a suspend call, so moveCamera returns only once the camera move
                    // is over. The Duration is passed to it as Int milliseconds.
                    state.animate(CameraUpdateFactory.newLatLngZoom(it, zoom), longDelay.toMillis().toInt())
                }
            }

            CameraTarget.TAXI -> {
                end?.let {
                    state.animate(CameraUpdateFactory.newLatLngZoom(it, zoom), longDelay.toMillis().toInt())
                }
            }

            CameraTarget.ITINERARY -> {
                if (start != null && end != null) {
                    // Taking the per-axis min and max puts the corners in the order LatLngBounds
                    // needs. For example, start (10, 20) and end (5, 25) give a south-west corner
                    // of (5, 20) and a north-east corner of (10, 25).
                    val southWest = LatLng(min(start.latitude, end.latitude), min(start.longitude, end.longitude))
                    val northEast = LatLng(max(start.latitude, end.latitude), max(start.longitude, end.longitude))
                    
                    val bounds = LatLngBounds(southWest, northEast)
                    
                    state.animate(
                        update = CameraUpdateFactory.newLatLngBounds(bounds, 100),
                        durationMs = shortDelay.toMillis().toInt()
                    )
                }
            }

            else -> {
            }
        }
    }
}
