/*
 * Passes the currently focused EditText to a callback whenever window insets are applied while the
 * soft keyboard is hidden.
 */
package ktx

import android.view.View
import android.widget.EditText
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment

class KeyboardHidingInsetsListener(
    private val fragment: RegisterFormFragment,
    private val onFocusedEditText: (EditText) -> Unit,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Only while the keyboard is not shown
        if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
            // Focus is read from the activity window rather than from v, so any focused field in
            // the window counts; requireActivity throws if the fragment is detached.
            val focusedView = fragment.requireActivity().window.currentFocus

            if (focusedView is EditText) {
                onFocusedEditText(focusedView)
            }
        }

        // The insets are returned unchanged; nothing is consumed here.
        return insets
    }
}
