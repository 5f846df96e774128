package app.ui.navigation2

import androidx.lifecycle.LifecycleOwner
import app.navigation2.BaseNavigationViewModel
import livedata.observeEvent

/**
 * Forwards the navigation commands of [navigationProducer] to this target.
 */
fun NavCommandTarget.bindCommands(
    owner: LifecycleOwner,
    navigationProducer: BaseNavigationViewModel<*, *>
) {
    navigationProducer.eventRelay.commandsData.observeEvent(owner, ::consume)
}

/**
 * Observes results coming back from child screens.
 */
fun NavCommandTarget.observeResults(
    owner: LifecycleOwner,
    handler: ResultHandler
) {
    // With no result channel nothing is observed, so handler is never called. Each screen observes
    // through its own observer: a child screen (the home menu) reads its host's entry, and LiveData
    // refuses one observer (the shared no-op handler's reference) under two lifecycles.
    getResult<Any?>()?.observe(owner) { handler.onResult(it) }
}
