/*
 * Display state for the order recap overlay: optional text and content description, plus a loading
 * flag.
 */
package app.recap2

data class OrderRecapOverlayUiModel(
    val text: String?,
    val contentDescription: String?,
    val isLoading: Boolean,
)
