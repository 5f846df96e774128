/*
 * Draws a Surface coloured from a BookingState. On top, a wrapping row shows content for the given
 * item. Below it, an end-aligned row holds one button that shows title and calls onClick.
 */
package app.map.ui

import C.u_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.OverlayData
import x.E0_2
import x.G0_2

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MapSurfaceContent(
    cameraState: BookingState,
    modifier: G0_2,
    content: @Composable (OverlayData) -> Unit,
    item: OverlayData,
    onClick: () -> Unit,
    title: String
) {
    // containerColor fills the background, and contentColor becomes the default colour for text
    // and icons drawn by content.
    Surface(
        shape = MaterialTheme.shapes.medium,
        color = cameraState.containerColor,
        contentColor = cameraState.contentColor
    ) {
        Column {
            FlowRow(
                modifier = u_2.a(E0_2.b(Modifier, modifier).padding(8.dp))
            ) {
                content(
                    item
                )
            }

            // align comes from the Column scope. Alignment.End puts the button row at the trailing
            // edge.
            FlowRow(
                modifier = Modifier.align(Alignment.End).padding(horizontal = 8.dp)
            ) {
                Button(
                    onClick = onClick,
                    colors = ButtonDefaults.buttonColors(backgroundColor = cameraState.buttonColor)
                ) {
                    Text(
                        text = title
                    )
                }
            }
        }
    }
}
