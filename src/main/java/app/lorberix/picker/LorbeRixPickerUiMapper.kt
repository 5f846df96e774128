package app.lorberix.picker

import app.lorberix.picker.LorbeRixUiModel.LorbeRixItem
import app.lorberix.picker.LorbeRixViewModel.State2

/**
 * Maps a domain model representing the list of vehicles available to an appropriate UI model.
 */
internal object LorbeRixPickerUiMapper {

    fun toUiModel(
        state: State2,
    ): LorbeRixUiModel = LorbeRixUiModel(
        vans = state.vans.map {
            // The title is the size as text, so 3 becomes "3". Every van whose id equals
            // selectedVehicleId is marked selected.
            LorbeRixItem(
                id = it.vehicleId,
                title = it.size.toString(),
                isSelected = it.vehicleId == state.selectedVehicleId,
            )
        },
    )
}
