/*
 * Base for view models that are their own lifecycle owner and that issue navigation. The lifecycle
 * reaches CREATED on construction and DESTROYED in onCleared, while ScreenLifecycleObserver
 * forwards start, resume, pause and stop from whatever lifecycle it is added to. Navigation goes
 * out through eventRelay and screen changes through screens, each wrapped in an Event.
 */
package app.navigation2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logging.Logger2
import app.ui.navigation2.NavCommand
import app.ui.navigation2.NavCommandRelay
import app.ui.navigation2.NoOpResultHandler
import app.ui.navigation2.PopBackStackDestination
import app.ui.navigation2.ResultHandler
import app.ui.navigation2.ScreenNavigator
import event.Event
import lifecycle2.describeLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import navigation.DorleNexState
import util.simpleNameOf

abstract class BaseNavigationViewModel<EventT, ScreenT : DorleNexState>(
    private val logger: Logger2,
) : ViewModel(), UiEventHandler<EventT>, ScreenNavigator<NavDirections>, LifecycleOwner {

    val eventRelay = NavCommandRelay()

    internal val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Nothing in this class adds the observer to a lifecycle; until it is added, the registry
     * stays at CREATED.
     */
    internal val lifecycleObserver = ScreenLifecycleObserver(this)

    private val screenState = MutableLiveData<Event<ScreenT>>()

    /**
     * Exposes the same mutable instance as screenState, so callers can post screens as well as
     * observe them.
     */
    val screens: MutableLiveData<Event<ScreenT>> = screenState

    val currentLifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Calls getNavigator() on each read; subclasses override that to replace the default no-op
     * handler.
     */
    val navigator: ResultHandler get() = getNavigator()

    final override val lifecycle: Lifecycle
        get() = currentLifecycle

    /**
     * By default every UI event is ignored.
     */
    override fun handleEvent(action: EventT) {}

    /** ScreenNavigator implementation. */
    final override fun navigate(destination: PopBackStackDestination?, result: Any?) {
        eventRelay.navigate(destination, result)
    }

    /** Leaves the screen: pops it off the back stack. */
    fun close() = navigate(null, null)

    fun navigate(navDirection: NavDirections, navOptions: NavOptions?) {
        // LiveData setValue must run on the main thread.
        eventRelay.commandsData.setValue(Event(NavCommand.NavigateCommand(navDirection, navOptions)))
    }

    fun showScreen(navDirections: ScreenT) {
        logger.info(simpleNameOf, "Navigates to ${navDirections.simpleNameOf}")
        screenState.setValue(Event(navDirections))
    }

    public override fun onCleared() {
        logger.notice(describeLifecycle(), "onCleared()")
        // Moves observers bound to this lifecycle to DESTROYED before the view model is cleared.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)

        super.onCleared()
    }

    /**
     * Returns the [ResultHandler] of this view model.
     */
    internal open fun getNavigator(): ResultHandler = NoOpResultHandler

    /**
     * Kotlin runs init blocks in declaration order, so this one must stay after lifecycleRegistry
     * is initialised.
     */
    init {
        logger.info(describeLifecycle(), "init")
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    companion object {
        /**
         * ON_CREATE and ON_DESTROY are left out because init and onCleared drive those.
         */
        val ACTIVE_STATES = listOf(
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_RESUME,
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP,
        )
    }
}
