/*
 * Lays out the body of the option bottom sheet: an optional title and description, two options
 * side by side, and a full-width button. A tap on the first option reports true and a tap on the
 * second reports false through one shared callback, so the caller only learns which side was
 * chosen. The button reports no choice and only calls onDismiss.
 */
package app.ui.brirotec

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2
import app.ui.spacing.SectionSpacer
import app.ui.text2.PrimaryUpperText as SheetTitleText
import app.ui.text2.TertiaryUpperText as HintText
import ui.components.FilledButton as Button
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecUiModel

class BriroTecSheetContent(
    val uiModel: SelectOrderBriroTecUiModel,
    val onDismiss: () -> Unit,
    val onOptionSelected: (Boolean) -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // with(scope) makes the ColumnScope the receiver, though the Column below opens its own
        // scope for the children.
        with(scope) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = AppTheme2.dimensions.paddingVertical,
                        horizontal = AppTheme2.dimensions.paddingHorizontal
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null title or description draws nothing, yet the spacer after each still runs,
                // so the vertical spacing stays the same either way.
                uiModel.title?.let {
                    SheetTitleText(text = it, modifier = Modifier.fillMaxWidth())
                }
                SectionSpacer()

                uiModel.description?.let {
                    HintText(text = it, color = AppTheme2.colors.secondaryText)
                }
                SectionSpacer()

                // The Row is centered, so the two options and the divider cluster in the middle
                // rather than stretching; BriroTecRow gets no weight or width here.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The lambda fixes the argument, so BriroTecRow stays unaware of which side it
                    // is on: the first option maps to true.
                    BriroTecRow(
                        uiModel = uiModel.firstOption,
                        onOptionSelected = { onOptionSelected(true) }
                    )
                    // Vertical divider between the two options
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(AppTheme2.dimensions.dividerHeight)
                            .background(AppTheme2.colors.divider)
                    )
                    // The second option maps to false through the same callback.
                    BriroTecRow(
                        uiModel = uiModel.secondOption,
                        onOptionSelected = { onOptionSelected(false) }
                    )
                }
                SectionSpacer()

                // This button calls onDismiss. BriroTecSelectSheet passes its onValidate
                // here, so tapping it runs onValidate, not onDismissBottomSheet.
                Button(
                    text = stringResource(id = 2132018029),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDismiss
                )
            }
        }
    }
}
