/*
 * Shows the tutorial switch as a lazy list item. It is checked from the state's show tutorial flag
 * and forwards toggles to the tutorial callback; the item scope goes unused.
 */
package app.debug2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class TutorialItem(
    private val state: DebugConfigurationUiModel,
    private val actions: DebugConfigurationActions,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        TutorialSwitch(
            checked = state.showTutorial,
            onCheckedChange = actions.onTutorialChange,
        )
    }
}
