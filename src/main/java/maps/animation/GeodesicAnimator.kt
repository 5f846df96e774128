/*
 * Draws a dashed line between two map points as a circular arc and animates it growing from start
 * to end, then replays it after a pause in an endless loop. The constructor samples the arc once
 * into a list of points. start() adds an empty polyline and starts the animator, and each frame
 * replaces the polyline's points with a longer prefix of that list.
 */
package maps.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

import java.time.Duration
import java.util.ArrayList

import kotlin.math.cos
import kotlin.math.sin

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline

import S6.j_2
import S6.k_2

internal class GeodesicAnimator(
    private val map: GoogleMap,
    from: LatLng,
    to: LatLng,
    private val color: Int
) : ValueAnimator.AnimatorUpdateListener {
    val animator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 100.0f)
    private val points: MutableList<LatLng>
    var polyline: Polyline? = null

    init {
        animator.setDuration(DURATION.toMillis())
        animator.setInterpolator(LinearInterpolator())
        val distance = SphericalUtil.computeDistanceBetween(from, to)
        val heading = SphericalUtil.computeHeading(from, to)
        val middle = SphericalUtil.computeOffset(from, distance / 2, heading)
        val currentHeading = 45.0
        val arrOfMidPoints = ArrayList<LatLng>()
        // The chord subtends 90 degrees at the arc's centre, so the radius is half the chord over
        // sin 45°. For a 1000 m distance that is about 707 m, and adj, the centre's distance from
        // the midpoint, is about 500 m.
        val htmid = (distance / 2) / sin(Math.toRadians(currentHeading))
        val adj = cos(Math.toRadians(currentHeading)) * htmid
        // Picks which side of the straight line the centre lies on, and so which way the arc bows
        // and sweeps.
        val turnDirection = if (from.longitude > to.longitude) -1 else 1
        val arcCenter = SphericalUtil.computeOffset(middle, adj, (heading + 90 * turnDirection))
        val startDegree = SphericalUtil.computeHeading(arcCenter, from)
        arrOfMidPoints.add(from)
        for (i in 1..DOTS_NUMBER) {
            // Each step turns 0.45 degrees, so the 200 steps sweep 90 degrees in all; with both
            // endpoints added the list holds 202 points.
            val congfPt = SphericalUtil.computeOffset(arcCenter, htmid, startDegree + (-90.0 / DOTS_NUMBER * i) * -1 * turnDirection)
            arrOfMidPoints.add(congfPt)
        }
        arrOfMidPoints.add(to)
        points = arrOfMidPoints
    }

    fun start() {
        val poPtions = PolylineOptions()
        poPtions.color(color)
        poPtions.width(8f)
        poPtions.pattern(steps)
        poPtions.geodesic(false)
        polyline = map.addPolyline(poPtions)
        animator.addUpdateListener(this)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animator.startDelay = DURATION_BEFORE_RESTART.toMillis()
                animator.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.startDelay = Duration.ZERO.toMillis()
        animator.start()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val percentage = animation.getAnimatedFraction()
        // Shows a prefix sized by the elapsed fraction: of 202 points, fraction 0.5 shows 101 and
        // fraction 0 shows none.
        val count = (percentage * points.size).toDouble()
        val nextValue = Math.ceil(count).toFloat()
        val nextPoints = points.subList(0, nextValue.toInt())
        polyline?.points = nextPoints
    }

    companion object {
        val DOTS_NUMBER = 200
        val DURATION = Duration.ofMillis(1000)
        val DURATION_BEFORE_RESTART = Duration.ofSeconds(3)
        val steps: List<PatternItem> = listOf(j_2(), k_2())
    }
}
