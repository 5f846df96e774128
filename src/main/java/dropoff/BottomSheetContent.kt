/*
 * Lays out the drop-off sheet body as a centred column inside the theme's content margins: the
 * address row, a footer spacer, then the estimation card.
 */
package dropoff

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.spacing.FooterSpacer
import ui.theme.AppTheme2.IconLocal as LocalDimensionsProvider

class BottomSheetContent(
  private val onDismiss: () -> Unit,
  private val state: DropOffInfoUiModel,
  private val onConfirm: () -> Unit
)
{
  /**
   * As a ColumnScope extension it can only be called from another Column's content.
   */
  @Composable
  operator fun ColumnScope.invoke()
  {
    Column(
      Modifier
        .padding(
          horizontal = LocalDimensionsProvider.current.contentLayoutHorizontalMargin
        )
        .padding(
          bottom = LocalDimensionsProvider.current.contentLayoutVerticalMargin
        ),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // onDismiss goes to the address row and onConfirm to the estimation card, and neither is
        // called here.
        DropOffComposables.DropOffAddressRow(onDismiss, state)
        FooterSpacer(null)
        DropOffComposables.DropOffEstimationCard(onConfirm, state)
    }
  }
}
