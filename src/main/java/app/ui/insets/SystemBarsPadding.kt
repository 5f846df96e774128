package app.ui.insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Adds the system bars' insets to the view's initial padding. The insets are returned unconsumed
 * so other views still receive them.
 */
fun View.applySystemBarsPadding() {
    val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            initialPadding.left + systemBars.left,
            initialPadding.top + systemBars.top,
            initialPadding.right + systemBars.right,
            initialPadding.bottom + systemBars.bottom,
        )
        insets
    }
}
