package app.ui.dialog2

import androidx.compose.foundation.layout.PaddingValues
import C.z0_2
import O.I0_2
import O.K_2
import O.T_2
import O.k4_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import p0.m0_2

/**
 * contentColor defaults to a value computed from containerColor, so it tracks the container color
 * unless passed explicitly.
 */
@Composable
fun DialogWithContent(
    title: @Composable () -> Unit,
    modifier: Modifier,
    scope: PaddingValues,
    body: @Composable () -> Unit,
    actions: @Composable z0_2.() -> Unit,
    containerColor: m0_2,
    contentColor: m0_2 = I0_2.b(containerColor),
    tonalElevation: Float = K_2.a
) {
    // The caller's modifier styles only the surface; the inner content gets a new modifier built
    // from i_2.a_2 and scope, so caller modifiers are not applied twice.
    DialogSurface(
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        content = {
            DialogWithActions(
                title = title,
                modifier = f_2.e(Modifier.Companion, scope),
                body = body,
                actions = actions
            )
        }
    )
}

@Composable
fun DialogWithActions(
    title: @Composable () -> Unit,
    modifier: Modifier,
    body: @Composable () -> Unit,
    actions: @Composable z0_2.() -> Unit
) {
    // m0_2.g, 0L and 0 are fixed here, so callers cannot change them.
    T_2.c(title, modifier, body, actions, m0_2.g, 0L, 0)
}

@Composable
fun DialogSurface(
    modifier: Modifier,
    containerColor: m0_2,
    contentColor: m0_2,
    tonalElevation: Float,
    content: @Composable () -> Unit
) {
    // The second and fifth parameters keep their defaults.
    k4_2.a(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor,
        elevation = tonalElevation,
        content = content
    )
}
