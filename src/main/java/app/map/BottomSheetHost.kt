/*
 * Builds a bottom sheet of three text buttons in two rows, each passing its click to one of the
 * given callbacks. The first row holds the zoom and position buttons. The second row holds the
 * area button next to an empty spacer. Margins come from the theme's content dimensions, plus 10
 * dp on each side of every button. Nothing is stored here, so the caller decides what each click
 * does.
 */
package app.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.components.BottomSheetTemplate
import ui.components.TextButton
import ui.theme.AppTheme2

internal object BottomSheetHost {
    @Composable
    fun composeZoomSheet(
        onZoom: () -> Unit,
        onPosition: () -> Unit,
        onArea: () -> Unit
    ) {
        BottomSheetTemplate(Modifier) {
            // Read inside the template content, because a composition local can only be read
            // during composition.
            val dimens = AppTheme2.IconLocal.current
            Column(
                modifier = Modifier.padding(
                    horizontal = dimens.contentLayoutHorizontalMargin,
                    vertical = dimens.contentLayoutVerticalMargin
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons carry weight 1, so they split the row width equally, and each
                    // share includes the button's 10 dp side padding.
                    TextButton(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .weight(1f, true),
                        onClick = { onZoom() },
                        text = "change zoom"
                    )
                    TextButton(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .weight(1f, true),
                        onClick = { onPosition() },
                        text = "change position"
                    )
                }
                // Uses the same arrangement and weights as the first row, so the area button lines
                // up under the zoom button with the same width.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .weight(1f, true),
                        onClick = { onArea() },
                        text = "change area "
                    )
                    // Keeps the single button at half the row width
                    Spacer(
                        modifier = Modifier
                            .weight(1f, true)
                    )
                }

            }
        }
    }
}
