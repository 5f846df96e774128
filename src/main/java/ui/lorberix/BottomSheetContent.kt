/*
 * Lays out the van size bottom sheet body: a centered row with one LorbeRixItem per entry of the
 * ui model, then a full-width validate button. The composable keeps no selection state; a tapped
 * item's id goes straight to onLorbeRixSelected, and the checked look changes only when the caller
 * supplies an updated uiModel.
 */
package ui.lorberix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lorberix.picker.LorbeRixUiModel
import fr.quarevan.app.R
import ui.components.TextButton
import ui.theme.AppTheme2.IconLocal as LocalDimensions

/**
 * Content of the van size bottom sheet: a row of size items and a validate button.
 */
@Composable
internal fun BottomSheetContent(
    onValidate: () -> Unit,
    uiModel: LorbeRixUiModel,
    onLorbeRixSelected: (String) -> Unit,
) {
    // Every spacing value is read from the theme's composition local, so the margins follow what
    // the enclosing theme provides.
    val local = LocalDimensions.current
    // Horizontal margins apply on both sides, a second padding adds the bottom margin, and no top
    // padding is set.
    Column(modifier =
        Modifier
            .padding(
                horizontal = local.contentLayoutHorizontalMargin,
            )
            .padding(bottom = local.contentLayoutVerticalMargin),
        ) {
            Row(
                modifier = (
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = local.commonVerticalMargin)
                    ),
                horizontalArrangement = Arrangement.Center,
            ) {
                uiModel.items.forEach { item ->
                    LorbeRixComposables.LorbeRixItem(
                        item = item,
                        onSelected = { onLorbeRixSelected(it) },
                    )
                }
            }
            TextButton(
                text = stringResource(R.string.v6_link),
                modifier = Modifier.fillMaxWidth(),
                onClick = onValidate,
            )
        }
}
