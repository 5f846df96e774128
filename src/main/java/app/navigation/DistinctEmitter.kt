/*
 * Wraps a collector of account-change events and forwards only the events whose themeRes differs
 * from the activity's current themeResId.
 */
package app.navigation

import accounts.AccountChangedEvent
import fr.quarevan.app.ui.NavigationActivity
import kotlinx.coroutines.flow.FlowCollector

class DistinctEmitter(
    private val delegate: FlowCollector<AccountChangedEvent>,
    private val activity: NavigationActivity,
) : FlowCollector<AccountChangedEvent> {

    override suspend fun emit(evt: AccountChangedEvent) {
        if (evt.themeRes == activity.themeResId) return
        delegate.emit(evt)
    }
}
