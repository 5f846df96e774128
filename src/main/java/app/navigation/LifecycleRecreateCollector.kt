/*
 * While the activity is at least CREATED, collects account-change events and applies each new
 * theme. DistinctEmitter drops events whose theme is already in use. The activity is then
 * recreated.
 */
package app.navigation

import accounts.AccountChangedEvent
import android.os.Build
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.ui.NavigationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LifecycleRecreateCollector(
    private val activity: NavigationActivity
) {
    suspend fun collect(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.navigationViewModel.accountChanged.collect(
                DistinctEmitter(
                    object : FlowCollector<AccountChangedEvent> {
                        override suspend fun emit(evt: AccountChangedEvent) {
                            val themeRes = evt.themeRes
                            activity.applyTheme(themeRes)
                            // recreate so the new theme takes effect
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                // From API 28 the activity is recreated directly.
                                activity.recreate()
                            } else {
                                // Below API 28 the recreate is posted to the main looper, so it
                                // runs after this emission returns rather than inside it.
                                Handler(activity.mainLooper).post { activity.recreate() }
                            }
                        }
                    },
                    activity
                )
            )
        }
    }
}
