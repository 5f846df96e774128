package maps

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import fr.quarevan.app.R
import android.content.Context
import android.graphics.Point
import android.os.RemoteException
import android.view.View
import android.widget.ImageView
import camera.DistanceInKm
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import app.booking2.Coordinates
import app.geo2.toLatLng
import java.time.Duration

/**
 * Returns the coordinates of the center of this ImageView on the map.
 */
fun GoogleMap.getCenterLatLng(view: ImageView): Coordinates {
    // getLocationOnScreen fills this array with the x and y of the view's top-left corner, in
    // screen pixels.
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    // The map fills the view's parent and takes points from its own top-left corner, so the
    // parent's position on screen is taken off.
    val origin = IntArray(2)
    (view.parent as View).getLocationOnScreen(origin)

    // Calculate the center point of the ImageView
    val x = location[0] - origin[0] + view.width / 2
    // For example, a 40×60 view at (100, 200) in its parent gives (120, 230); odd sizes round down
    // through integer division.
    val y = location[1] - origin[1] + view.height / 2
    val screenPoint = Point(x, y)

    // Convert the screen point to a geographic coordinate
    val latLng = projection.fromScreenLocation(screenPoint)
    return Coordinates(
        latLng.latitude,
        latLng.longitude,
    )
}

internal fun GoogleMap.animateCamera(
    cameraUpdate: CameraUpdate, shouldAnimate: Boolean, duration: Duration?
) {
    // Without animation, any given duration is ignored.
    if (shouldAnimate) {
        // The duration is passed in whole milliseconds as an Int.
        if (duration != null) animateCamera(
            cameraUpdate,
            duration.toMillis().toInt(),
            null
        )
        else animateCamera(
            cameraUpdate,
            null
        )
    } else {
        moveCamera(cameraUpdate)
    }
}

internal fun GoogleMap.moveCameraTo(
    coordinates: Coordinates,
    maxDistance: DistanceInKm?,
    animate: Boolean = true,
    animationDuration: Duration?,
) {
    val latLng = coordinates.toLatLng()
    // A null maxDistance takes the else branch.
    val cameraUpdate = when (maxDistance) {
        is DistanceInKm.Zoom -> {
            CameraUpdateFactory.newLatLngZoom(latLng, maxDistance.value)
        }
        is DistanceInKm.Metered -> {
            // Bounds that contain the circle of the given radius around the target
            val distance = maxDistance.metered
            // Offsets north, east, south and west by the radius give a box whose edges touch the
            // circle; 1000 m gives a box about 2 km across.
            val builder = LatLngBounds.Builder()
            builder.include(SphericalUtil.computeOffset(latLng, distance, 0.0))
            builder.include(SphericalUtil.computeOffset(latLng, distance, 90.0))
            builder.include(SphericalUtil.computeOffset(latLng, distance, 180.0))
            builder.include(SphericalUtil.computeOffset(latLng, distance, 270.0))
            val bounds = builder.build()
            CameraUpdateFactory.newLatLngBounds(bounds, 0)
        }
        else -> try {
            // RemoteException is rethrown wrapped in RuntimeRemoteException, like every call in applyMapStyle.
            CameraUpdateFactory.newLatLng(latLng)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    animateCamera(
        cameraUpdate = cameraUpdate,
        shouldAnimate = animate,
        duration = animationDuration,
    )
}

/**
 * Each setting has its own try, so a RemoteException from any call is rethrown wrapped in RuntimeRemoteException and
 * the remaining settings are skipped.
 */
fun GoogleMap.applyMapStyle(context: Context) {
    val mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)
    val mapDelegate = this
    try {
        mapDelegate.setMapStyle(mapStyleOptions)
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        mapDelegate.isBuildingsEnabled = false
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    val settings = uiSettings
    try {
        settings.isIndoorLevelPickerEnabled = false
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        settings.isMapToolbarEnabled = false
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        settings.isRotateGesturesEnabled = false
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        settings.isZoomGesturesEnabled = true
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        settings.isScrollGesturesEnabledDuringRotateOrZoom = false
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        settings.isTiltGesturesEnabled = false
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        settings.isZoomControlsEnabled = false
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
    try {
        settings.isCompassEnabled = false
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
}
