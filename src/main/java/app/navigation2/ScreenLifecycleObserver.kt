package app.navigation2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards the active lifecycle events to the lifecycle of the view model.
 */
internal class ScreenLifecycleObserver<EventT>(private val viewModel: BaseNavigationViewModel<EventT, *>) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only start, resume, pause and stop are forwarded. ON_CREATE is raised by the view
        // model's own init, and ON_DESTROY is not relayed here.
        if (event in BaseNavigationViewModel.ACTIVE_STATES) {
            viewModel.lifecycleRegistry.handleLifecycleEvent(event)
        }
    }
}
