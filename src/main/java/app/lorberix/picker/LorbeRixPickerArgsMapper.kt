package app.lorberix.picker

import app.di.providers.VanSelector
import app.lorberix.picker.LorbeRixPickerArgs.VanCharacteristics

internal object LorbeRixPickerArgsMapper {

    /**
     * The vans are copied into an ArrayList as LorbeRixPickerArgs requires, keeping the response
     * order.
     */
    fun fromResponse(availableVanSizesResponse: VanSelector.VanResult.Success) = LorbeRixPickerArgs(
        selectedVehicleId = availableVanSizesResponse.selectedVan.id,
        availableVehiclesIds = ArrayList(
            availableVanSizesResponse.vans.map { VanCharacteristics(it.size, it.vehicle.id) },
        ),
    )
}
