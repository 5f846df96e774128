/*
 * Each time insets are applied, sets the fragment container's bottom padding to the larger of the
 * keyboard and navigation-bar bottom insets.
 */
package app.navigation

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView

class WindowInsetsPaddingListener(
    private val container: FragmentContainerView
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = windowInsets.getInsets(
            WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()
        ) // add padding for keyboard and navigation bar
        // Left, top and right keep their current values. The bottom value is replaced rather than
        // added to, so repeated inset passes do not pile up.
        container.setPadding(
            container.paddingLeft,
            container.paddingTop,
            container.paddingRight,
            inset.bottom,
        )
        // Insets are passed on unchanged, not consumed.
        return windowInsets
    }
}
