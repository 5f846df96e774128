/*
 * Holds a fixed 300 ms animation duration, a pixel size read once from resources at construction,
 * and a slot for one ValueAnimator that callers set and clear.
 */
package app.ordering.ui

import fr.quarevan.app.R
import android.animation.ValueAnimator
import android.content.res.Resources
import java.time.Duration

class AnimationHelper(val resources: Resources) {

    companion object {
        val ANIMATION_DURATION: Duration = Duration.ofMillis(300)
    }

    val sizePx: Int = resources.getDimensionPixelSize(R.dimen.booking_header_anim_size)

    var animator: ValueAnimator? = null
}
