package debug.compose

import fr.quarevan.app.R
import androidx.compose.runtime.Composable
import app.ui.composables.CollapsibleSheet
import composeui.Modifier
import material.Scaffold
import resources.stringResource

/**
 * Only the top bar reacts to onClick. The content is the shared label from ComposeLambdas.
 */
@Composable
fun DebugButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit = DebugActions(),
) {
    Scaffold(
            modifier = modifier,
            topBar = {
                CollapsibleSheet(
                        title = stringResource(R.string.debug_menu),
                        onClick = onClick,
                        enabled = true,
                )
            },
            content = ComposeLambdas.contentLambda,
    )
}
