/*
 * Lays out the address detail screen body as a box padded first by the caller's insets and then by
 * the theme's content margins. While contentState reports loading it shows a centred loading
 * indicator, and otherwise it shows the full DetailContent. All four constructor values pass to
 * DetailContent unchanged, and this class reads only the loading flag itself.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.address.lambda.FavoriteAddressScreenActions
import ui.theme.AppTheme2.IconLocal
import ui.components.LoadingIndicator
import addresssearch.SearchUiModel

internal class AddressDetailScreen(
    private val contentState: UserAddressUiModel,
    private val searchState: SearchUiModel,
    private val detailState: UserAddressViewModel.FormErrorState,
    private val actions: FavoriteAddressScreenActions,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {

       // Padding is applied in order, so the theme margins sit inside the insets from
       // paddingValues rather than replacing them.
       Box(modifier = Modifier
           .padding(paddingValues)
           .padding(
               horizontal = IconLocal.current.contentLayoutHorizontalMargin,
               vertical = IconLocal.current.contentLayoutVerticalMargin,
           )
           .b(1f),
           contentAlignment = Alignment.Center) {
           // Only this flag picks the branch, and while it is true none of the form or search
           // state is drawn.
           if (contentState.isLoading) {
               LoadingIndicator()
           } else {
               DetailContent(
                   actions = actions,
                   searchState = searchState,
                   detailState = detailState,
                   contentState = contentState,
                   modifier = null,
               )
           }
       }
   }
}
