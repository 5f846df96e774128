/*
 * Models the card content: a payment cell that is always present and a service-level cell that may
 * be hidden, each holding text and an editable flag.
 */
package app.service.ui

sealed class UiState {

    data class Content(
        val serviceLevel: CellVisibility,
        val payment: Cell
    ) : UiState() {

        data class Cell(
            val text: String,
            val isEditable: Boolean
        )

        sealed class CellVisibility {

            data class Visible(val cell: Cell) : CellVisibility()

            data object Hidden : CellVisibility()
        }
    }
}
