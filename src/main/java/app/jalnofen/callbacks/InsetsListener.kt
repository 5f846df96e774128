/*
 * Pushes a view down by the top window inset plus a fixed dimension, or passes a task result on to
 * a held function. Which of the two works depends on what the constructor received.
 */
package app.jalnofen.callbacks

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.functions.Function1
import com.google.android.gms.tasks.OnSuccessListener
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment

// Used as insets listener (holding the fragment) and as success listener (holding the callback to run).
class InsetsListener(
    private val fragment: Any,
) : OnApplyWindowInsetsListener, OnSuccessListener<Any?> {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Top inset for insets type mask 1
        val topInset = insets.getInsets(1).top
        // The top margin is the inset plus the dimension. For example, a 24 px inset and a 16 px
        // dimension give a 40 px margin.
        val topMargin = topInset + (fragment as JalnoFenFragment).resources.getDimensionPixelSize(2131166092)
        val params = view.layoutParams as CoordinatorLayout.LayoutParams
        val startMargin = params.marginStart
        val endMargin = params.marginEnd
        val bottomMargin = params.bottomMargin
        // The start, end and bottom margins are written back unchanged, so only the top margin
        // moves.
        params.marginStart = startMargin
        params.topMargin = topMargin
        params.marginEnd = endMargin
        params.bottomMargin = bottomMargin
        // Assigning layoutParams again requests a new layout so the new margin takes effect.
        view.layoutParams = params
        // The insets are returned as received, not consumed.
        return insets
    }

    /**
     * Works only on an instance built with a function; an instance holding the fragment fails this
     * cast.
     */
    override fun onSuccess(result: Any?) {
        (fragment as Function1<Any?, *>).invoke(result)
    }
}
