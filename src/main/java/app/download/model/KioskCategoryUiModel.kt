/*
 * Groups a named category with the press titles listed under it.
 */
package app.download.model

data class KioskCategoryUiModel(
    val name: String,
    val media: List<PressTitleUiModel>,
)
