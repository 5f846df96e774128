package app.lorberix.picker

/**
 * Reacts to user selection of a vehicle from the list.
 */
internal class VehicleSelectionHandler(
    private val fragment: LorbeRixPickerDialogFragment,
) : (String) -> Unit {

    override fun invoke(id: String) {
        // This only forwards the tapped id to the view model as SelectVan.
        fragment.viewModel.onAction(LorbeRixAction.SelectVan(vehicleId = id))
    }
}
