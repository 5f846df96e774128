package errorscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import screenstate.ErrorState as ErrorContent
import screenstate.EmptyState as FullScreenLoader
import app.kiosk.lambda.IconText
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.kiosk.KioskState
import app.download.model.KioskCategoryUiModel
import app.download.model.PressTitleUiModel
import app.download.model.DownloadState
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import app.ui.text2.SecondaryUpperText
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import ui.theme.AppTheme2.IconLocal as LocalAppDimensions

/**
 * This Composable displays one kiosk category row; odd and even rows use different backgrounds
 *
 * @param category The kiosk category shown in the row
 * @param onItemClick Triggered when a magazine title has been selected
 * @param onIndexClick Passes the item index when it is clicked
 * @param index Position of the row in the list
 */
@Composable
fun EmptyState(category: KioskCategoryUiModel, onItemClick: (PressTitleUiModel) -> Unit, onIndexClick: (Int) -> Unit, index: Int) {
    // Rows are numbered from zero, so rows 1, 3, 5 get primary and rows 0, 2, 4 get surface, the
    // same colour as the screen background.
    val backgroundColor = if (index % 2 == 1) LocalAppColors.current.primary else LocalAppColors.current.surface

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                horizontal = LocalAppDimensions.current.listItemHorizontalPadding,
                vertical = LocalAppDimensions.current.spacingMedium
            ),
        verticalArrangement = Arrangement.Center
    ) {
        SecondaryUpperText(
            category.name,
            Modifier.align(Alignment.CenterHorizontally),
            LocalAppColors.current.onSurface
        )
        category.media.forEach { pressTitle ->
            PressTitleRow(pressTitle, onItemClick, onIndexClick)
        }
    }
}

/**
 * This Composable displays the kiosk categories in a list
 *
 * @param list The kiosk categories to display
 * @param onItemClick Triggered when clicking on a title
 * @param onIndexClick Passes the item index when it is clicked
 */
@Composable
fun KioskList(list: ArrayList<KioskCategoryUiModel>, onItemClick: (PressTitleUiModel) -> Unit, onIndexClick: (Int) -> Unit) {
    // The vertical padding is on the list itself, so the space sits above the first row and below
    // the last, not between rows.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(vertical = LocalAppDimensions.current.spacingMedium)) {
        itemsIndexed(list) { index, item ->
            EmptyState(item, onItemClick, onIndexClick, index)
        }
    }
}

/**
 * This Composable displays different states UI's depending what state it is in
 *
 * @param uiState The state of the Kiosk screen
 * @param read Triggered when a magazine title has been selected
 * @param onItemClick Passes the item index when clicked
 */
@Composable
fun KioskContent(uiState: KioskState, read: (PressTitleUiModel) -> Unit, onItemClick: (Int) -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.surface)) {
        // Only ItemsState subtypes draw content. Any other state leaves the surface background
        // empty.
        when (uiState) {
            is KioskState.ItemsState.ItemsProgress -> FullScreenLoader()
            is KioskState.ItemsState.ItemsUnavailable -> ErrorContent("${uiState.title}\n${uiState.description}")
            is KioskState.ItemsState.ItemsEmpty -> IconText(stringResource(R.string.category_no_item_error_cta), Modifier)
            is KioskState.ItemsState.ItemsError -> ErrorContent(uiState.error.message)
            is KioskState.ItemsState.ItemsContent -> KioskList(uiState.items, read, onItemClick)
            else -> {}
        }
    }
}

/**
 * One title of a category: a downloaded title opens, any other is downloaded.
 */
@Composable
private fun PressTitleRow(pressTitle: PressTitleUiModel, onItemClick: (PressTitleUiModel) -> Unit, onIndexClick: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClickLabel = pressTitle.actionContentDescription) {
                if (pressTitle.downloadState is DownloadState.Downloaded) onItemClick(pressTitle) else onIndexClick(pressTitle.id)
            }
            .padding(vertical = LocalAppDimensions.current.spacingMedium)
    ) {
        Text(pressTitle.title, color = LocalAppColors.current.onSurface)
        Text(pressTitle.date, color = LocalAppColors.current.onSurface)
    }
}
