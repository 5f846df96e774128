/*
 * State reducer: invoking it copies the given home state, replacing only the marker padding with
 * kind.
 */
package app.home.state

class AddressKindStateUpdate(
    private val kind: HomeStateViewModel.MapAttributes.MapPadding
) : (HomeStateViewModel.HomeState) -> HomeStateViewModel.HomeState {

    override fun invoke(state: HomeStateViewModel.HomeState): HomeStateViewModel.HomeState =
        state.copy(markerPadding = kind)
}
