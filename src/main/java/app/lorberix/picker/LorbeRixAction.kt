package app.lorberix.picker

/**
 * These are the two actions that LorbeRixViewModel.onAction handles in an exhaustive when.
 */
sealed class LorbeRixAction {

	data class SelectVan(val vehicleId: String): LorbeRixAction()

	data object Validate : LorbeRixAction()
}
