/*
 * Shows the order tracking stubs switch as a lazy list item. It is checked from the state's stubs
 * flag and reports each toggle through the matching callback; the item scope goes unused.
 */
package app.debug2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class OrderTrackingStubsItem(
    private val state: DebugConfigurationUiModel,
    private val actions: DebugConfigurationActions,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        OrderTrackingStubsSwitch(
            checked = state.orderTrackingStubs,
            onCheckedChange = actions.onOrderTrackingStubsChange,
        )
    }
}
