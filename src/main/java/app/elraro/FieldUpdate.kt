/*
 * Copies text into one of two state types chosen by kind: 0 sets username on
 * PhoneNumberViewModel.State, and any other kind sets selectedVehicleServiceLevelId on
 * ComparisonState.
 */
package app.elraro

import app.comparison.ComparisonViewModel

class FieldUpdate(
    private val text: String,
    private val kind: Int
): (Any) -> Any {

    override fun invoke(
        state: Any
    ): Any {
        return when (kind) {
            0 -> (state as PhoneNumberViewModel.State).copy(
                username = text
            )
            else -> (state as ComparisonViewModel.ComparisonState).copy(
                selectedVehicleServiceLevelId = text
            )
        }
    }
}
