/*
 * Shows warning follow-up cards in a horizontal pager, one card per list item, starting at the
 * first page. Each page wraps the caller's callbacks in per-item objects. This lets the card's
 * id-based click and its parameterless close and action handlers reach the caller with the right
 * model or id.
 */
package app.ui.lists

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.booking2.WarningFollowId
import ui.theme.AppTheme2 as AppTheme

object WarningFollowUpPager {
    @Composable
    fun showPager(
        warningFollowUiModels: List<OrderTrackingWarningFollowUiModel>,
        onCardClicked: (OrderTrackingWarningFollowUiModel) -> Unit,
        onClose: (WarningFollowId) -> Unit,
        onAction: (WarningFollowId) -> Unit,
    ) {
        // The page count is read through a lambda remembered per list, so a new list gives a new
        // count and an empty list gives zero pages.
        val pageCount: () -> Int = remember(warningFollowUiModels) {
            { warningFollowUiModels.size }
        }
        val pagerState = rememberPagerState(initialPage = 0, pageCount = pageCount)
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = AppTheme.dimens.contentLayoutHorizontalMargin),
            pageSpacing = 8.dp,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val uiModel = warningFollowUiModels[page]
            // Each wrapper is remembered against its callback and the page's model, so it is
            // rebuilt only when one of them changes.
            val onItemSelect: (WarningFollowId) -> Unit =
                remember(onCardClicked, uiModel) {
                    ItemSelectFunction(onCardClicked, uiModel)
                }

            val onDelete: () -> Unit =
                remember(onClose, uiModel) {
                    DeleteAction(onClose, uiModel)
                }

            val onItemAction: () -> Unit =
                remember(onAction, uiModel) {
                    ItemActionFunction(onAction, 0, uiModel)
                }

            WarningFollowUpCard.showCard(
                uiModel = uiModel,
                onCardClicked = onItemSelect,
                onClose = onDelete,
                onAction = onItemAction,
            )
        }

    }
}
