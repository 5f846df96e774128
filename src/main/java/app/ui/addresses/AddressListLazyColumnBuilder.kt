/*
 * Builds the rows of a lazy address list from a content state, turning each cell into a swipeable
 * favorite row, a plain "add" row or an empty placeholder. The builder is itself a function over
 * LazyListScope, so it can be passed wherever list content is expected. The click callback, the
 * action callback and the single dismiss state from the constructor are handed to every favorite
 * row. Remembered lambdas are keyed on the callback and the item, so a row keeps the same listener
 * objects across recompositions until one of those inputs changes.
 */
package app.ui.addresses

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.DismissValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import fr.quarevan.app.ui.module.user.addresses.list.AddressClickLambda
import fr.quarevan.app.ui.module.user.addresses.list.AddressItem
import fr.quarevan.app.ui.module.user.addresses.list.EmptyState
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressAction
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressItem
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesState
import fr.quarevan.app.ui.module.user.addresses.list.SwipeStateChangeLambda
import fr.quarevan.app.ui.module.user.addresses.list.UserAddressUiModel
import fr.quarevan.app.ui.module.user.addresses.list.UserAddressUiModel.Cell

/**
 * All favorite rows receive the same dismissState instance, so a swipe on any row writes to one
 * shared state.
 */
internal class AddressListLazyColumnBuilder(
    private val listState: FavoriteAddressesState.Content,
    private val onCellClick: (UserAddressUiModel) -> Unit,
    private val onCellAction: (FavoriteAddressAction) -> Unit,
    private val dismissState: MutableState<DismissValue>,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        val cells = listState.addresses.cells
        // Each cell picks its composable by its concrete kind, and the casts to Cell only narrow
        // the type that the when branch has already matched.
        scope.items(cells) { item ->
            when (item) {
                is Cell.AccountRow, is Cell.HomeRow, is Cell.WorkRow, is Cell.FavoriteRow -> FavoriteAddressItem(
                    item as Cell,
                    onCellClick,
                    Modifier.clickable(onClick = remember(onCellClick, item) { AddressClickLambda(onCellClick, item) })
                        .animateItemPlacement(
                            animationSpec = spring(
                                stiffness = Spring.StiffnessMediumLow,
                                visibilityThreshold = IntOffset.VisibilityThreshold,
                            )
                        ),
                    remember(onCellAction, item, dismissState) { SwipeStateChangeLambda(onCellAction, item, dismissState) },
                )
                is Cell.AddFavoriteRow, is Cell.AddHomeRow, is Cell.AddWorkRow -> AddressItem(item as Cell, onCellClick)
                // NoneRow is matched by equality rather than by type, so it is a single instance,
                // and it draws the empty state instead of an address row.
                UserAddressUiModel.NoneRow -> EmptyState()
            }
        }
    }
}
