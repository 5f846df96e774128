/*
 * Marks a pop back to destination_start, inclusive; every instance equals every other and all
 * share one constant hash code.
 */
package app.ui.navigation2

import fr.quarevan.app.R

/** Destination to pop back to, inclusive */
class PopBackStackDestination {
    override fun equals(other: Any?): Boolean = other is PopBackStackDestination

    override fun hashCode(): Int =
        R.id.destination_start.hashCode() * 31 + true.hashCode()

    override fun toString(): String =
        "NavigationPopBackStackDestination(destinationId=2131362255, inclusive=true)"
}
