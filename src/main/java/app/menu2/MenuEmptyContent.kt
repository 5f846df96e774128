/*
 * Top bar slot of MenuScreen's Scaffold, passing the model unchanged to RenderScaffold.
 */
package app.menu2

import androidx.compose.runtime.Composable
import app.ui.promo.RegisterFormScaffold.RenderScaffold

class MenuEmptyContent(val uiModel: MenuUiModel) {
    @Composable
    operator fun invoke() {
        RenderScaffold(uiModel = uiModel)
    }
}
