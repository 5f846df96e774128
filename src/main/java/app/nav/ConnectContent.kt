/*
 * Compose content for G7ConnectFragment. It wraps the connect form in AppTheme2 and passes the
 * form the view model's uiState as Compose state. When nothing changed, it skips the group
 * instead.
 */
package app.nav

import app.compose.ComposableLambdas
import app.util.Composer
import app.util.ComposeStateKt
import fr.quarevan.app.ui.module.g7connect.G7ConnectFormContent
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment
import ui.theme.AppTheme2

class ConnectContent(private val owner: G7ConnectFragment) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, p2: Any?) {
        val c = composer as Composer
        // p2 holds the changed flags that the composer passes to this lambda.
        val i = (p2 as Number).toInt()
        // content is only skipped when the changed flags allow it and the composer is skipping
        if ((i and 3) != 2 || !c.isSkipping()) {
            // The form gets the fragment itself and the produced uiState state, wrapped in a
            // composable lambda keyed by a fixed number.
            AppTheme2.ThemedContent(null, false, null, null, ComposableLambdas.composableLambda(2068759517, c, G7ConnectFormContent(owner, ComposeStateKt.produceState(owner.viewModel.uiState, c))), c, 24576, 15)
        } else {
            c.skipToGroupEnd()
        }
    }
}
