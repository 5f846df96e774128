package maps

import app.booking2.Coordinates
import camera.DistanceInKm
import com.google.android.gms.maps.GoogleMap
import java.time.Duration
import units.distance.DistanceUnit

/**
 * Moves the camera to [coordinates] for a camera target's [zoomLevel]: a distance is a zoom level,
 * a metered one the radius the view must hold.
 */
internal fun GoogleMap.moveCameraTo(
    coordinates: Coordinates,
    zoomLevel: DistanceUnit,
    animate: Boolean,
    timeOut: Duration?,
) = moveCameraTo(
    coordinates = coordinates,
    maxDistance = when (zoomLevel) {
        is DistanceUnit.Distance -> DistanceInKm.Zoom(zoomLevel.value)
        is DistanceUnit.Metered -> DistanceInKm.Metered(zoomLevel.value.value.toDouble())
    },
    animate = animate,
    animationDuration = timeOut,
)
