/*
 * Shows the downgrade switch as a lazy list item. It is checked from the showcased vehicle flag in
 * the state and reports toggles through the downgrade callback; the item scope goes unused.
 */
package app.debug2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class DowngradeItem(
    private val state: DebugConfigurationUiModel,
    private val actions: DebugConfigurationActions,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        DowngradeSwitch(
            checked = state.showcasedVehicleEnabled,
            onCheckedChange = actions.onDowngradeChange,
        )
    }
}
