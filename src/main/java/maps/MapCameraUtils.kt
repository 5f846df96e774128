package maps

import Q6.a_2
import Q6.b_2
import Q6.c_2
import S6.o_2
import S6.z_2
import android.content.Context
import android.graphics.Point
import android.os.RemoteException
import android.widget.ImageView
import camera.DistanceInKm
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import app.booking2.Coordinates
import geo.toLatLng
import java.time.Duration

/**
 * Returns the coordinates of the center of this ImageView on the map.
 */
fun c_2.getCenterLatLng(view: ImageView): Coordinates {
    // getLocationOnScreen fills this array with the x and y of the view's top-left corner, in
    // screen pixels.
    val location = IntArray(2)
    view.getLocationOnScreen(location)

    // Calculate the center point of the ImageView
    val x = location[0] + view.width / 2
    // For example, a 40×60 view at (100, 200) gives (120, 230); odd sizes round down through
    // integer division.
    val y = location[1] + view.height / 2
    val screenPoint = Point(x, y)

    // Convert the screen point to a geographic coordinate
    val latLng = j().a(screenPoint)
    return Coordinates(
        latLng.latitude,
        latLng.longitude,
    )
}

internal fun c_2.animateCamera(
    cameraUpdate: a_2, shouldAnimate: Boolean, duration: Duration?
) {
    // Without animation, any given duration is ignored.
    if (shouldAnimate) {
        // The duration is passed in whole milliseconds as an Int.
        if (duration != null) g(
            cameraUpdate,
            duration.toMillis().toInt(),
            null
        )
        else h(
            cameraUpdate,
            null
        )
    } else {
        l(cameraUpdate)
    }
}

internal fun c_2.moveCameraTo(
    coordinates: Coordinates,
    maxDistance: DistanceInKm?,
    animate: Boolean = true,
    animationDuration: Duration?,
) {
    val latLng = coordinates.toLatLng()
    // A null maxDistance takes the else branch.
    val cameraUpdate = when (maxDistance) {
        is DistanceInKm.Zoom -> {
            b_2.c(latLng, maxDistance.value)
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
            b_2.b(bounds, 0)
        }
        else -> try {
            // RemoteException is rethrown wrapped in z_2, like every call in applyMapStyle.
            a_2(b_2.d().y0(latLng))
        } catch (e: RemoteException) {
            throw z_2(e)
        }
    }

    animateCamera(
        cameraUpdate = cameraUpdate,
        shouldAnimate = animate,
        duration = animationDuration,
    )
}

/**
 * Each setting has its own try, so a RemoteException from any call is rethrown wrapped in z_2 and
 * the remaining settings are skipped.
 */
fun c_2.applyMapStyle(context: Context) {
    val mapStyleOptions = o_2.B(context)
    val mapDelegate = a
    try {
        mapDelegate.j0(mapStyleOptions)
    } catch (e: RemoteException) {
        throw z_2(e)
    }
    try {
        mapDelegate.E(false)
    } catch (e: RemoteException) {
        throw z_2(e)
    }
    val settings = k().a
    try {
        settings.Z(false)
    } catch (e: RemoteException) {
        throw z_2(e)
    }
    try {
        settings.V1(false)
    } catch (e: RemoteException) {
        throw z_2(e)
    }
    try {
        settings.k1(false)
    } catch (e: RemoteException) {
        throw z_2(e)
    }
    try {
        settings.U0(true)
    } catch (e: RemoteException) {
        throw z_2(e)
    }
    try {
        settings.R0(false)
    } catch (e: RemoteException) {
        throw z_2(e)
    }
    try {
        settings.s1(false)
    } catch (e: RemoteException) {
        throw z_2(e)
    }
    try {
        settings.f3(false)
    } catch (e: RemoteException) {
        throw z_2(e)
    }
    try {
        settings.b0(false)
    } catch (e: RemoteException) {
        throw z_2(e)
    }
}
