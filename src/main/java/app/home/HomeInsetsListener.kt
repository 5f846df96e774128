/*
 * Window-insets callback that sets the view's top margin to the inset read with type mask 1 plus
 * the component_space_48 dimension. The left, right and bottom margins are kept, and the insets
 * are returned unchanged.
 */
package app.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.HomeFragment

/**
 * Listens to window insets to adjust margins.
 */
class HomeInsetsListener(
    private val fragment: HomeFragment
) : M1.D_2 {
    override fun a(
        view: View,
        insets: M1.z0_2
    ): M1.z0_2 {

        setMargins(
            view,
            insets.topInset(fragment)
        )
        return insets
    }
}

private fun M1.z0_2.topInset(fragment: HomeFragment): Int {
    // Type mask 1 selects the status bars
    val statusBarInsets = this.a.f(1)
    val coordinatedAnimationHeight = fragment.resources.getDimensionPixelSize(R.dimen.component_space_48)
    // If b_5 is 60 and the dimension resolves to 120 pixels, the top margin becomes 180 pixels.
    return statusBarInsets.b_5 + coordinatedAnimationHeight
}

private fun setMargins(
    v: View,
    topInset: Int
) {
    // The cast throws ClassCastException unless the view's layoutParams are
    // ConstraintLayout.LayoutParams.
    val marginLayoutParams = v.layoutParams as ConstraintLayout.LayoutParams
    marginLayoutParams.setMargins(
        marginLayoutParams.leftMargin,
        topInset,
        marginLayoutParams.rightMargin,
        marginLayoutParams.bottomMargin
    )
}
