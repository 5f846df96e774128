/*
 * Screen states: loading, or content holding the cells in display order.
 */
package fr.quarevan.app.ui.module.support

import app.ui.support.SupportItemUiModel

sealed class SupportUiState {
    object LoadingState : SupportUiState()
    data class ContentState(val supportCells: ArrayList<SupportItemUiModel>) : SupportUiState() {
        /**
         * Prints the Content label rather than the class name.
         */
        override fun toString(): String = "Content(supportCells=$supportCells)"
    }
}
