/*
 * Handles a change in a row's swipe state. It first passes the row's address to the click
 * callback, then stores the address and its drag state in deleteState, which opens the delete
 * confirmation dialog.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState.DetailSection
import swipe.DismissValue

@OptIn(ExperimentalFoundationApi::class)
class SwipeStateChangeLambda(
    private val onItemClick: (DetailSection) -> Unit,
    private val address: AddressUiState,
    private val deleteState: MutableState<FavoriteAddressDraggableItem?>,
) : (AnchoredDraggableState<DismissValue>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(anchoredDraggableState: AnchoredDraggableState<DismissValue>) {
        (onItemClick as (AddressUiState) -> Unit).invoke(address)
        // The address must be a DetailSection; any other AddressUiState fails this cast with a
        // ClassCastException.
        deleteState.value =
            FavoriteAddressDraggableItem(
                addressUiModel = address as DetailSection,
                itemAnchoredState = anchoredDraggableState,
            )
    }
}
