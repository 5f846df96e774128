/*
 * Handles a tapped menu item. A logout item first plays a keyboard-tap haptic. Every item,
 * including logout, is then sent to the menu view model.
 */
package app.menu2

import android.view.HapticFeedbackConstants
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat

internal class ModelChangeHandler(
    private val fragment: MenuFragment,
    private val composeView: ComposeView,
) : (ComposeItems) -> Unit {
    override fun invoke(model: ComposeItems) {
        when (model.kind) {
            MenuUiKind.LOGOUT -> ViewCompat.performHapticFeedback(composeView, HapticFeedbackConstants.KEYBOARD_TAP)
            else -> Unit
        }
        fragment.viewModel.handleAction(MenuEvent.Item(model))
    }
}
