/*
 * Adapts a ToolbarPaddingApplier to the OnApplyWindowInsetsListener interface, keeping the padding
 * captured when the listener is built.
 */
package app.ui.insets

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View

/**
 * Class for applying insets programmatically using [ToolbarPaddingApplier].
 */
class PaddingInsetsListener(
    private val applier: ToolbarPaddingApplier,
    private val initialPadding: InitialPadding,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Passing the stored initialPadding rather than the view's current padding keeps repeated
        // inset passes from stacking the top inset onto itself.
        return applier.invoke(v, insets, initialPadding)
    }
}
