/*
 * Shows the fake configuration switch as a lazy list item. It is checked from the state's fake
 * configuration flag and reports each toggle through the matching callback; the item scope goes
 * unused.
 */
package app.debug2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class FakeConfigurationItem(
    private val state: DebugConfigurationUiModel,
    private val actions: DebugConfigurationActions,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        FakeBffConfigSwitch(
            checked = state.isFakeConfigurationEnabled,
            onCheckedChange = actions.onIsFakeConfigurationEnabledChanged,
        )
    }
}
