package address

/**
 * Two states count as equal when their locations match, so changes to other fields are dropped.
 */
private class RouteStateComparator : (MapViewModel.MapState, MapViewModel.MapState) -> Boolean {
    override fun invoke(old: MapViewModel.MapState, new: MapViewModel.MapState): Boolean =
        old.location == new.location
}
