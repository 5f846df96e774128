/*
 * Stacks two layers in a full-width box painted with color and shape r1_2.a: first the behind
 * element, then the content box. The content box moves horizontally with the drag state and takes
 * drag gestures through anchoredDraggable(state). Box draws its children in order, so the content
 * covers the behind element until it is shifted.
 */
package draggable

import Fi.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import app.ui.addresses.DraggableItemComposables
import p0.r1_2
import z.p_2

@Composable
internal fun DraggableContainer(
    state: p_2<Choice>,
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    color: Color,
) {
    val behindElement = DraggableItemComposables.draggableItemLambda

    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                color = color,
                shape = r1_2.a,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // surfaces that is behind the content.
        behindElement()

        // The content is shifted by the drag state's offset and can be
        // dragged between the anchors of the state.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.CenterStart)
                .offset {
                    // The offset lambda runs at placement, so drag changes move the content
                    // without recomposing. Because of the negation, a value of 200 from b_2.b
                    // places the content at x = -200, left of its start.
                    IntOffset(
                        x = -b_2.b(state.d()),
                        y = 0
                    )
                }
                .anchoredDraggable(state),
            content = content,

            contentAlignment = Alignment.TopStart
        )
    }
}
