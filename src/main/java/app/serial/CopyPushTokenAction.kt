package app.serial

import app.debug2.DebugFragment
import app.debug2.SettingsEvent

/**
 * The debug screen's order-tracking stubs switch (kind 1, the only kind its caller builds): hands
 * the new value to the screen's view model.
 */
class CopyPushTokenAction(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        (target as DebugFragment).viewModel.handleAction(SettingsEvent.OrderTrackingStubsChange(checked))
    }
}
