/*
 * Fills a lazy list scope with the favorite-address form in a fixed order: label field, address
 * field, search header and result rows, use-recent header, spacer, comment field, then the home
 * and work action buttons. Each optional section is added only when its state value is non-null,
 * so the visible rows follow the UI model. The result rows are built from
 * FavoriteAddressComposables.headerContent, AddressListItemLambda and AddressItemContent.
 */
package app.address.lambda

import addresssearch.SearchUiModel
import fr.quarevan.app.ui.module.user.addresses.detail.ActionButtonItem
import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailHeaderItem
import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailSpacerItem
import fr.quarevan.app.ui.module.user.addresses.detail.PrimaryAddressFieldItem
import fr.quarevan.app.ui.module.user.addresses.detail.SecondActionButtonItem
import fr.quarevan.app.ui.module.user.addresses.detail.SecondaryAddressFieldItem
import fr.quarevan.app.ui.module.user.addresses.detail.TertiaryAddressFieldItem
import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressUiModel
import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressViewModel
import androidx.compose.ui.Modifier

class FavoriteAddressLazyContent(
    @JvmField
    val state: UserAddressUiModel,
    @JvmField
    val actions: FavoriteAddressScreenActions,
    @JvmField
    val searchBarState: UserAddressViewModel.FormErrorState,
    @JvmField
    val focusState: n0.B_2,
    @JvmField
    val searchResultsState: SearchUiModel,
    @JvmField
    val navigationHandlers: n0.l_2,
    @JvmField
    val headerCallback: Modifier,
) : Function1<D.E_2, Unit> {
    override
    fun invoke(scope: D.E_2) {
        val label = state.label
        if (label != null) {
            D.E_2.c(scope, null, d0.a_2(-873048424, true, PrimaryAddressFieldItem(actions, label, searchBarState, focusState)), 3)
        }
        val address = state.address
        if (address != null) {
            D.E_2.c(scope, null, d0.a_2(1941546127, true, SecondaryAddressFieldItem(actions, address, searchBarState, focusState)), 3)
            // Search results appear only when an address exists and the results are visible. With
            // an empty list, only the header is added.
            if (searchResultsState.isVisible) {
                D.E_2.c(scope, null, FavoriteAddressComposables.headerContent, 3)
                val addresses = searchResultsState.addresses
                val size = addresses.size
                // Looks up each index in addresses and returns NullKeyLambda's null for every row.
                val contentType = AddressListItemLambda(0, NullKeyLambda, addresses)
                // Every row receives the same address field and shows the length of its text.
                val content = AddressItemContent(addresses, address, navigationHandlers, actions)
                // The item count is the list size, so 3 addresses give 3 rows.
                scope.a(size, null, contentType, d0.a_2(-632812321, true, content))
            }
        }
        val useRecentSection = state.useRecent
        if (useRecentSection != null) {
            D.E_2.c(scope, null, d0.a_2(-245506410, true, AddressDetailHeaderItem(useRecentSection, actions)), 3)
        }
        // The spacer is added unconditionally, even when every optional field is null.
        D.E_2.c(scope, null, d0.a_2(-1409730343, true, AddressDetailSpacerItem(headerCallback)), 3)
        val comment = state.comment
        if (comment != null) {
            D.E_2.c(scope, null, d0.a_2(1663975313, true, TertiaryAddressFieldItem(actions, comment, searchBarState, focusState)), 3)
        }
        val rowState = state.useAsHome
        if (rowState != null) {
            D.E_2.c(scope, null, d0.a_2(25978795, true, ActionButtonItem(actions, rowState)), 3)
        }
        val rowState2 = state.useAsWork
        if (rowState2 != null) {
            D.E_2.c(scope, null, d0.a_2(-112806612, true, SecondActionButtonItem(actions, rowState2)), 3)
        }
        return
    }
}
