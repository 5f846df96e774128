/*
 * Animates a Google Maps polyline over one second: start() adds a zero-length line at from, then
 * on each animator frame moves the line's end towards to along the great circle given by
 * SphericalUtil.interpolate.
 */
package route

import android.animation.ValueAnimator
import androidx.annotation.ColorInt
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil

/**
 * The route of a ride on the map: a line drawn from the pick-up towards the drop-off.
 */
class RouteAnimation(
    private val map: GoogleMap,
    private val from: LatLng,
    private val to: LatLng,
    @ColorInt private val color: Int,
) {
    var polyline: Polyline? = null
        private set
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000)

    fun start() {
        // A repeated start() removes the previous line, so the map keeps only one.
        polyline?.remove()
        val line = map.addPolyline(PolylineOptions().add(from, from).color(color))
        polyline = line
        // Drops the listener of an earlier start(), which would still write to the line just
        // removed.
        animator.removeAllUpdateListeners()
        animator.addUpdateListener {
            // At fraction 0.5 the end point sits halfway between from and to; at 1 the line
            // reaches to.
            line.points = listOf(from, SphericalUtil.interpolate(from, to, it.animatedFraction.toDouble()))
        }
        animator.start()
    }
}
