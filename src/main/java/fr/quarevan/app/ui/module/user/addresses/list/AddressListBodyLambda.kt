/*
 * Draws the body of the favorite addresses screen from the current state. A Content state shows
 * the address list, with the delete confirmation dialog on top while deleteState holds an item. A
 * Loading state shows only a loading indicator and ignores the padding.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState.DetailSection
import ui.components.LoadingIndicator
import ui.theme.AppTheme2 as AppTheme

/**
 * Bundles the state and callbacks so the Scaffold content can be passed as one composable function
 * of the Scaffold's padding.
 */
class AddressListBodyLambda(
    private val uiState: FavoriteAddressesState,
    private val deleteState: MutableState<FavoriteAddressDraggableItem?>,
    private val onItemClick: (DetailSection) -> Unit,
    private val onItemRemove: (DetailSection) -> Unit,
    private val onDeleteConfirm: () -> Unit,
    private val onDeleteCancel: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValue: PaddingValues) {
        when (val state = uiState) {
            is FavoriteAddressesState.Content -> {
                Box {
                    // Show delete confirmation dialog if needed
                    deleteState.value?.let {
                        // Reading deleteState.value here makes this body recompose when it
                        // changes. The dialog appears once a row sets it and goes away once the
                        // dialog's actions reset it to null.
                        DeleteConfirmDialog(
                            state = it,
                            deleteState = deleteState,
                            onDeleteConfirm = onDeleteConfirm,
                            onDeleteCancel = onDeleteCancel,
                        )
                    }

                    // The background fills the whole size before the Scaffold padding is applied,
                    // so only the list content is inset and the surface color reaches under the
                    // bars.
                    AddressListContent(
                        uiState = state,
                        onItemClick = onItemClick,
                        onItemRemove = onItemRemove,
                        deleteState = deleteState,
                        modifier =
                            Modifier.fillMaxSize()
                                .background(color = AppTheme.colors.surface, shape = RectangleShape)
                                .padding(paddingValue),
                    )
                }
            }
            is FavoriteAddressesState.Loading -> {
                // Loading state
                LoadingIndicator()
            }
        }
    }
}
