/*
 * Shows draggable content over two anchors, Choice.Center at 0 and Choice.Start at a value derived
 * from the screen width. The remembered drag state is passed to DraggableContainer, and to
 * function once Choice.Start is reached.
 */
package draggable

import I0.P0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import v.O0_2
import w.m_2
import z.N_2
import z.U_2
import z.p_2

@Composable
fun AnchoredDraggable(
    content: @Composable (Any, p_2<Choice>) -> Unit,
    modifier: Modifier,
    function: (p_2<Choice>) -> Unit,
    color: Color = ui.theme.AppTheme2.ScaleLocal.current.primary
) {
    val density = P0_2.f_4.current

    val config = LocalConfiguration.current
    val screenWidth = density.J0(config.screenWidthDp)
    val screenWidthPx = screenWidth

    val animationSpec = O0_2.a()
    // With no keys, remember builds the anchors and state only once, from the first composition's
    // screen width.
    val state = remember {
        val anchors = N_2<Choice>()
        with(anchors.a) {
            e(Choice.Center, 0f)
            e(Choice.Start, screenWidthPx)
        }
        p_2(
            U_2(anchors.a),
            ContentTransformFunction(0),
            DraggableContainerFunction(density),
            m_2.c(0, 0, null, 7),
            animationSpec
        )
    }


    // Restarts on each change of state.g.value, and only Choice.Start calls function.
    LaunchedEffect(state.g.value) {
        if (state.g.value == Choice.Start) {
            function(state)
        }

    }

    DraggableContainer(
        state,
        content = {
            content(this, state)
        },

        modifier = modifier,
        color = color
    )


}
