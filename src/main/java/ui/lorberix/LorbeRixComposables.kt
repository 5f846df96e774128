/*
 * Draws the van size picker: a square selectable item and the bottom sheet that hosts a row of
 * them. LorbeRixBottomSheet fills the shared BottomSheetTemplate with BottomSheetContent and
 * passes the selection and validate callbacks through unchanged, while LorbeRixItem only renders
 * an item's checked flag and reports its id; the selection itself lives in the LorbeRixUiModel the
 * caller supplies.
 */
package ui.lorberix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lorberix.picker.LorbeRixUiModel
import fr.quarevan.app.R
import ui.components.BottomSheetTemplate
import app.ui.text2.StyledText as AppText
import ui.theme.AppTheme2.ScaleLocal as LocalColorScheme

object LorbeRixComposables {
    @Composable
    fun LorbeRixItem(
        item: LorbeRixUiModel.LorbeRixItem,
        onSelected: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val colors = LocalColorScheme.current
        // Checked items draw inversePrimary text on onPrimaryContainer; unchecked ones draw
        // onSurfaceSoft text on shadow.
        val backgroundColor =
            if (item.isChecked) {
                colors.onPrimaryContainer
            } else {
                colors.shadow
            }
        val textColor =
            if (item.isChecked) {
                colors.inversePrimary
            } else {
                colors.onSurfaceSoft
            }
        Box(
            modifier =
                modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp, 8.dp, 8.dp, 8.dp))
                    .background(color = backgroundColor, shape = RectangleShape)
                    .clickable {
                        onSelected(item.id)
                    },
            contentAlignment = Alignment.Center,
        ) {
            AppText(
                text = item.value,
                color = textColor,
            )
        }
    }

    @Composable
    fun LorbeRixBottomSheet(
        lorbeRixUiModel: LorbeRixUiModel,
        onLorbeRixSelected: (String) -> Unit,
        onValidate: () -> Unit,
        onDismissBottomSheet: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The title comes from a string resource and dismissal goes to onDismissBottomSheet, kept
        // apart from the validate callback.
        BottomSheetTemplate(
            title = stringResource(R.string.van_size_title_bottom_sheet),
            modifier = modifier,
            onDismiss = onDismissBottomSheet,
            content = {
                BottomSheetContent(
                    onValidate = onValidate,
                    uiModel = lorbeRixUiModel,
                    onLorbeRixSelected = onLorbeRixSelected,
                )
            },
        )
    }
}
