/*
 * Connects the fragment's view model to FavoriteAddressesScreen and forwards each user action to
 * the matching view model method.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

class AddressListScreenLambda(private val fragment: FavoriteAddressesFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // collectAsState recomposes this function each time the view model emits a new uiState
        // value.
        val state by fragment.viewModel.uiState.collectAsState()
        FavoriteAddressesScreen(
            uiState = state,
            onBackPress = { fragment.viewModel.onBackPress() },
            onItemClicked = { fragment.viewModel.onItemClicked(it) },
            onItemRemove = { fragment.viewModel.onItemRemove(it) },
            onDeleteConfirm = { fragment.viewModel.onDeleteConfirm() },
            onDeleteCancel = { fragment.viewModel.onDeleteCancel() },
        )
    }
}
