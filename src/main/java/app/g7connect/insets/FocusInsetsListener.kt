/*
 * Watches window inset changes to catch the moment the on-screen keyboard closes. At that moment
 * it sends an exit-field event for the focused reference or cab-code input to the owning
 * fragment's view model. The shared KeyboardVisibilityState keeps the previous visibility between
 * callbacks, so only a visible-to-hidden change fires.
 */
package app.g7connect.insets

import app.nav.FragmentRef
import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent
import app.ui2.FieldValidator
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class FocusInsetsListener(
    val state: KeyboardVisibilityState,
    layout: ConstraintLayout,
    val window: Window?,
    val owner: FragmentRef,
) : OnApplyWindowInsetsListener {
    // When the keyboard closes while an input has focus, report that field's text as exited.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val toVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val ime = this.window?.getCurrentFocus() as? EditText
        // All three conditions must hold: the keyboard was shown last time, it is hidden now, and
        // an EditText has focus. A focused view that is not an EditText gives null and skips the
        // event.
        if (state.visible && !toVisible && ime != null) {
            val fragment = owner.fragment
            when (ime.getId()) {
                fragment.getBinding8().referenceInput.getId() ->
                    fragment.getViewModel().send(G7ConnectEvent.ExitFieldEvent(ime.getText()?.toString(), FieldValidator.FieldKind.TextFieldKind.Reference))
                fragment.getBinding8().cabCodeInput.getId() ->
                    fragment.getViewModel().send(G7ConnectEvent.ExitFieldEvent(fragment.getBinding8().cabCodeInput.getText()?.toString(), FieldValidator.FieldKind.TextFieldKind.CabCode))
                else -> { }
            }
        }
        // The state is stored after the check so the next call compares against this one, and the
        // insets are returned unchanged.
        state.visible = toVisible
        return insets
    }
}
