package app.lorberix.picker

import app.lorberix.picker.LorbeRixUiModel.LorbeRixItem
import app.lorberix.picker.LorbeRixViewModel.State

/**
 * Maps a domain model representing the list of vehicles available to an appropriate UI model.
 */
internal object LorbeRixPickerUiMapper {

    fun toUiModel(
        state: State,
    ): LorbeRixUiModel = LorbeRixUiModel(
        items = state.vans.map {
            // The title is the size as text, so 3 becomes "3". Every van whose id equals
            // selectedVehicleId is marked selected.
            LorbeRixItem(
                id = it.vehicleId,
                value = it.size.toString(),
                isChecked = it.vehicleId == state.selectedVehicleId,
            )
        },
    )
}
