/*
 * Debug screen body: a Scaffold whose top bar is an always visible CollapsibleSheet titled
 * debug_menu and whose content is the shared lambda from ComposeLambdas.
 */
package debug.compose

import fr.quarevan.app.R
import androidx.compose.runtime.Composable
import app.ui.composables.CollapsibleSheet
import app.ui.composables.NoOpAction2
import androidx.compose.ui.Modifier
import androidx.compose.material.Scaffold
import androidx.compose.ui.res.stringResource

@Composable
fun DebugButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit = NoOpAction2(),
) {
    // onClick becomes the sheet's onClose, so the caller decides what closing does; the default is
    // NoOpAction2().
    Scaffold(
            modifier = modifier,
            topBar = {
                CollapsibleSheet(
                        title = stringResource(R.string.debug_menu),
                        onClose = onClick,
                        isVisible = true,
                )
            },
            content = ComposeLambdas.contentLambda,
    )
}
