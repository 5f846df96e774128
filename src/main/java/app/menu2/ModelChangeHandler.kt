package app.menu2

import androidx.compose.ui.platform.ComposeView
import ui.view.ViewCompatUtils

internal class ModelChangeHandler(
    private val fragment: MenuFragment,
    private val composeView: ComposeView,
) : (MenuUiModel) -> Unit {
    override fun invoke(model: MenuUiModel) {
        when (model.kind) {
            MenuUiKind.LOGOUT -> ViewCompatUtils.configure(3, composeView)
            else -> Unit
        }
        // Runs for every kind; LOGOUT first configures the compose view, then is forwarded too.
        fragment.viewModel.handleAction(MenuEvent.Item(model))
    }
}
