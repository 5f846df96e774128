package app.recap2

/**
 * Data-class equality covers all three fields, so a change to any one makes instances unequal.
 */
data class OrderRecapOverlayUiModel(
    val orderDate: String?,
    val orderDateContentDescription: String?,
    val isLoading: Boolean,
)
