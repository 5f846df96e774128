/*
 * Turns pop requests into PopBackStackCommand events on LiveData, which bindCommands observes and
 * hands to a target's consume.
 */
package app.ui.navigation2

import androidx.navigation.NavDirections
import androidx.lifecycle.MutableLiveData
import app.ui.navigation2.NavCommand.PopBackStackCommand
import event.Event

/**
 * The default implementation of [ScreenNavigator] that sends commands via LiveData.
 */
class NavCommandRelay : ScreenNavigator<NavDirections> {
    private val commands = MutableLiveData<Event<NavCommand>>()
    val commandsData: MutableLiveData<Event<NavCommand>> = commands

    override fun navigate(destination: PopBackStackDestination?, result: Any?) {
        // setValue must run on the main thread; any non-null destination becomes a DestinationRef,
        // and a null one stays null.
        commands.setValue(Event(PopBackStackCommand(
            destination = destination?.let { PopBackStackCommand.DestinationRef() },
            result = result
        )))
    }
}
