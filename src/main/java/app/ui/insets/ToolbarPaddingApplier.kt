package app.ui.insets

import androidx.core.view.WindowInsetsCompat
import android.view.View
import com.google.android.material.appbar.MaterialToolbar

/**
 * Applies the initial padding from [InitialPadding] to the specified [MaterialToolbar], taking into
 * account the provided window insets.
 *
 * @constructor Creates an instance of ToolbarPaddingApplier.
 *
 * @property toolbar The MaterialToolbar to which the padding is applied.
 * @property consumeInsets Whether the window insets should be consumed after applying the padding.
 *
 * @param view The view whose window insets are being processed.
 * @param windowInsets The current window insets applied to the view.
 * @param initialPadding The initial padding values from [InitialPadding].
 *
 * @return The processed window insets.
 */
class ToolbarPaddingApplier(
    private val toolbar: MaterialToolbar,
    private val consumeInsets: Boolean,
) : (View, WindowInsetsCompat, InitialPadding) -> WindowInsetsCompat {

    override fun invoke(
        view: View,
        windowInsets: WindowInsetsCompat,
        initialPadding: InitialPadding,
    ): WindowInsetsCompat {
        // The inset is added to the stored initial padding, not the current one, so repeated inset
        // passes do not accumulate.
        val insetsTop = windowInsets.getInsets(7).top
        toolbar.setPadding(
            initialPadding.left,
            initialPadding.top + insetsTop,
            initialPadding.right,
            initialPadding.bottom,
        )
        // When consuming, WindowInsetsCompat.CONSUMED is returned in place of the received insets;
        // otherwise they pass on unchanged.
        return if (consumeInsets) {
            WindowInsetsCompat.CONSUMED
        } else {
            windowInsets
        }
    }

}
