/*
 * Draws a trip detail model as a scaffold with a collapsible top sheet whose close action calls
 * onBack. The content stacks an optional featured row, the additional rows, a divider when any row
 * was drawn, then a padded scrollable column with the optional title and the body. The featured
 * row uses StyledText, while the others use UpperText with a divider above each.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.composable.SectionDivider
import app.tripdetail.TripDetailUiModel
import app.ui.composables.CollapsibleSheet
import app.ui.spacing.FooterSpacer
import app.ui.text2.TertiaryUpperText
import app.ui.text2.StyledText as TextWithDefaults
import app.ui.text2.UpperText
import ui.theme.AppTheme2 as AppStyle
import ui.theme.AppTheme2

object SearchResultsScreen {

    @Composable
    fun drawSearchScreen(
        uiModel: TripDetailUiModel,
        onBack: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The scaffold's padding values keep the content clear of the top bar.
        Scaffold(
            modifier = modifier,
            topBar = {
                CollapsibleSheet(title = uiModel.toolbarTitle, onClose = onBack)
            },
        ) { paddingValues ->
            drawNavigationContent(uiModel = uiModel, modifier = Modifier.padding(paddingValues))
        }
    }

    @Composable
    fun drawNavigationContent(uiModel: TripDetailUiModel, modifier: Modifier) {
        // Margins and colors come from AppTheme2 composition locals, while rows read AppStyle, the
        // same object under an alias.
        val layoutSpace = AppTheme2.IconLocal.current
        val colors = AppTheme2.ScaleLocal.current
        Column(modifier = modifier) {
            uiModel.featuredDetail?.let { drawResultRow(it, showValue = true, modifier = Modifier.fillMaxWidth(1f)) }
            uiModel.additionalDetails.forEach { drawResultRow(it, showValue = false, modifier = Modifier.fillMaxWidth(1f)) }
            // With no featured detail and an empty list, no divider is drawn and the scrollable
            // column follows directly.
            if (uiModel.featuredDetail != null || uiModel.additionalDetails.isNotEmpty()) {
                SectionDivider()
            }
            // Only this inner column scrolls, so the detail rows above stay fixed while a long
            // body scrolls.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = layoutSpace.contentLayoutHorizontalMargin,
                        vertical = layoutSpace.contentLayoutVerticalMargin,
                    )
                    .verticalScroll(rememberScrollState()),
            ) {
                // A null title skips both the text and its spacer.
                uiModel.title?.let {
                    TertiaryUpperText(text = it, color = colors.onSurface)
                    FooterSpacer()
                }
                UpperText(text = uiModel.body, color = colors.onSurface)
            }
        }
    }

    @Composable
    fun drawResultRow(
        detail: TripDetailUiModel.EstimationDetail,
        showValue: Boolean,
        modifier: Modifier,
    ) {
        val colors = AppStyle.colors
        Column(modifier = modifier.background(colors.surface, RectangleShape)) {
            // Every non-featured row begins with its own divider, separating consecutive
            // additional rows from each other and from the featured row.
            if (!showValue) {
                SectionDivider()
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        horizontal = AppStyle.dimensions.contentLayoutHorizontalMargin,
                        vertical = AppStyle.dimensions.itemVerticalPadding,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // In both branches, SpaceBetween puts the label at the start and the value at the
                // end.
                if (showValue) {
                    TextWithDefaults(text = detail.label, color = colors.onSurface)
                    TextWithDefaults(text = detail.value, color = colors.onSurface)
                } else {
                    UpperText(text = detail.label, color = colors.onSurface)
                    UpperText(text = detail.value, color = colors.onSurface)
                }
            }
        }
    }
}
