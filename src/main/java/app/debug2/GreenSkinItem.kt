/*
 * Shows the green skin switch as a lazy list item. It is checked from the state's green skin flag
 * and forwards toggles to the green skin callback; the item scope goes unused.
 */
package app.debug2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class GreenSkinItem(
    private val state: DebugConfigurationUiModel,
    private val actions: DebugConfigurationActions,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        GreenSkinSwitch(
            checked = state.greenSkin,
            onCheckedChange = actions.onGreenSkinChange,
        )
    }
}
