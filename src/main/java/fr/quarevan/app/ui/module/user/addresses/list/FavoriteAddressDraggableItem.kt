/*
 * Pairs one address row with its own anchored drag state over DismissValue anchors, so each row
 * swipes independently.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.foundation.gestures.AnchoredDraggableState
import swipe.DismissValue
import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState.DetailSection as AddressRow

data class FavoriteAddressDraggableItem(
    val addressUiModel: AddressRow,
    val itemAnchoredState: AnchoredDraggableState<DismissValue>,
)
