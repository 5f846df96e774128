/*
 * Shows the dummy loyalty codes switch as a lazy list item. It is checked from the state's dummy
 * loyalty code flag and forwards each toggle to the matching callback; the item scope goes unused.
 */
package app.debug2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class DummyLoyaltyCodesItem(
    private val state: DebugConfigurationUiModel,
    private val actions: DebugConfigurationActions,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        DummyLoyaltyCodesSwitch(
            checked = state.dummyLoyaltyCode,
            onCheckedChange = actions.onDummyLoyaltyCodesChange,
        )
    }
}
