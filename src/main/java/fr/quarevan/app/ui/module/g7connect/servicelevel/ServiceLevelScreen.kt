/*
 * Draws the bottom sheet where the user picks a service level and confirms it. ServiceLevelSheet
 * fills the sheet only for the content state. ServiceLevelLayout then stacks shared content, the
 * list passed as header, and the OK button passed as footer. A tap on a row only reports the
 * item's id upward. The highlight moves only when the caller supplies a new state with updated
 * isSelected flags.
 */
package fr.quarevan.app.ui.module.g7connect.servicelevel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ui.components.BottomSheetTemplate as BottomSheet
import servicelevel.ui.ServiceLevelSheetComposables
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem as ServiceLevel
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem.ServiceLevelId
import app.ui.spacing.DividerSpacer
import app.ui.spacing.FooterSpacer
import app.ui.spacing.SectionSpacer
import app.ui.text2.StyledText
import ui.theme.AppTheme2.ScaleLocal as LocalColors
import ui.theme.AppTheme2.IconLocal as LocalDimensions

/**
 * Stacks divider, centred shared content, divider, header, divider, centred footer and footer
 * spacing. Only the boxed parts get horizontal padding; the header is placed unpadded at full
 * width.
 */
@Composable
internal fun ServiceLevelLayout(
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    Column {
        DividerSpacer()
        Box(
            modifier = Modifier
                .padding(horizontal = LocalDimensions.current.sizing3)
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
        ) { ServiceLevelSheetComposables.content() }
        DividerSpacer()
        header()
        DividerSpacer()
        Box(
            modifier = Modifier
                .padding(horizontal = LocalDimensions.current.sizing3)
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
        ) { footer() }
        FooterSpacer()
    }
}

@Composable
internal fun ServiceLevelSheet(
    uiState: ServiceLevelUiState,
    onServiceLevelSelected: (ServiceLevelId) -> Unit,
    onValidate: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier
) = BottomSheet(
    title = stringResource(R.string.bookingScreen_serviceLevelsTitle),
    onDismiss = onDismissBottomSheet,
    modifier = modifier,
) {
    // Any other state subclass draws nothing inside the sheet body, so only the sheet itself with
    // its title remains.
    if (uiState is ServiceLevelUiState.ServiceLevelContent) {
        ServiceLevelLayout(
            header = { ServiceLevelList(uiState, onServiceLevelSelected) },
            footer = {
                Button(onClick = onValidate) {
                    // Takes the platform's OK string, so the label follows the device language
                    // without an app string.
                    Text(text = stringResource(android.R.string.ok))
                }
            },
        )
    }
}

/**
 * Draws one tappable row with icon and title. clickable comes before padding in the chain, so the
 * padded margin around the content also responds to taps across the full width.
 */
@Composable
internal fun ServiceLevelRow(
    item: ServiceLevel,
    onItemClick: (ServiceLevelId) -> Unit,
) {
    // A selected row takes the theme's error colour as background. Unselected rows stay
    // transparent so the sheet surface shows through.
    val backgroundColor =
        if (item.isSelected) LocalColors.current.error
        else Color.Transparent
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onItemClick(item.id) })
            .background(color = backgroundColor, shape = RectangleShape)
            .padding(
                horizontal = LocalDimensions.current.sizing3,
                vertical = LocalDimensions.current.sizing2,
            )
    ) {
        // The icon has a null content description, so screen readers announce only the title text.
        Image(
            painter = painterResource(item.iconResId),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        SectionSpacer()
        // Titles longer than two lines are cut off with an ellipsis instead of growing the row.
        StyledText(
            text = item.title,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = LocalColors.current.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
internal fun ServiceLevelList(
    content: ServiceLevelUiState.ServiceLevelContent,
    onItemClick: (ServiceLevelId) -> Unit,
) {
    // No key is given to items, so rows are identified by list position.
    LazyColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        items(content.serviceLevels) { item ->
            ServiceLevelRow(item, onItemClick)
        }
    }
}
