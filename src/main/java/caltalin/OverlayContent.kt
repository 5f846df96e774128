/*
 * Composable that draws the toolbar and wires its back action to a LifecycleAction, which remember
 * creates once per fragment instance.
 */
package caltalin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.beacon.LifecycleAction
import app.map.toolbar

@Composable
internal fun OverlayContent(
    fragment: CaltaLinFragment
) {
    val onBack = remember(fragment) {
        LifecycleAction(fragment, 1) as () -> Unit
    }
    toolbar(
        onBackToMainList = onBack
    )
}
