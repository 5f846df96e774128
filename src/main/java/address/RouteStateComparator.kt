/*
 * Treats two map states as equal when their locations are equal.
 */
package address

internal class RouteStateComparator : (MapViewModel.State, MapViewModel.State) -> Boolean {
    override fun invoke(old: MapViewModel.State, new: MapViewModel.State): Boolean =
        old.location == new.location
}
