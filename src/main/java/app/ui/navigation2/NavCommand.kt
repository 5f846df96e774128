/*
 * Describes a navigation as data: navigate with directions and optional options, or pop back with
 * an optional destination and result. NavCommandHandler switches on both subclasses.
 */
package app.ui.navigation2

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import fr.quarevan.app.R

/**
 * Represents a navigation action that should occur.
 */
sealed class NavCommand {
    data class NavigateCommand(
        val navDirection: NavDirections,
        val navOptions: NavOptions?
    ) : NavCommand() {
        override fun toString(): String =
            "Navigate(navDirection=$navDirection, navOptions=$navOptions)"
    }

    data class PopBackStackCommand(
        val destination: DestinationRef?,
        val result: Any?
    ) : NavCommand() {
        override fun toString(): String =
            "PopBackStack(destination=$destination, result=$result)"

        /** Reference to the destination to pop back to, inclusive */
        class DestinationRef {
            /**
             * Any DestinationRef equals any other and hashCode is constant, so pop commands differ
             * only by result and whether a destination is present.
             */
            override fun equals(other: Any?): Boolean = other is DestinationRef

            override fun hashCode(): Int =
                R.id.destination_start.hashCode() * 31 + true.hashCode()

            override fun toString(): String = "Destination(id=2131362255, inclusive=true)"
        }
    }
}
