package ui.dialog

import androidx.lifecycle.ViewModelStore
import fr.quarevan.app.ui.NavigationActivity

/**
 * Provides [ViewModelStore] owned by the current [NavigationActivity].
 */
class ViewModelStoreLambda(private val activity: NavigationActivity) : Function0<ViewModelStore> {
    /**
     * Read on each invocation rather than cached, so callers get the activity's current store.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
