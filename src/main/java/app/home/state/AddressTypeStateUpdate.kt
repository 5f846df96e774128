/*
 * State reducer that copies the home state with the given bottom sheet state and a map padding
 * whose bottom is code, with the other sides left to MapPadding's defaults.
 */
package app.home.state

class AddressTypeStateUpdate(
    private val addressType: HomeStateViewModel.BottomSheetAttributes.BottomSheetState,
    private val code: Int
) : (HomeStateViewModel.HomeState) -> HomeStateViewModel.HomeState {

    override fun invoke(state: HomeStateViewModel.HomeState): HomeStateViewModel.HomeState =
        state.copy(
            bottomSheetState = addressType,
            bottomSheetPadding = HomeStateViewModel.MapAttributes.MapPadding(bottom = code)
        )
}
