package app.lorberix.picker

/**
 * LorbeRixPickerUiMapper builds this from the view model state on every change.
 */
data class LorbeRixUiModel(
	val items: List<LorbeRixItem>
) {
	data class LorbeRixItem(
		val id: String,
		val value: String,
		val isChecked: Boolean
	)
}
