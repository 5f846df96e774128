package app.ui.dialog2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * contentColor defaults to a value computed from containerColor, so it tracks the container color
 * unless passed explicitly.
 */
@Composable
fun DialogWithContent(
    title: @Composable () -> Unit,
    modifier: Modifier,
    scope: PaddingValues,
    body: @Composable RowScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit,
    containerColor: Color,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // The caller's modifier styles only the surface; the inner content gets a new modifier built
    // from Modifier and scope, so caller modifiers are not applied twice.
    DialogSurface(
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        content = {
            DialogWithActions(
                title = title,
                modifier = Modifier.padding(scope),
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
    body: @Composable RowScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit
) {
    // The background, content colour and elevation are fixed here (the surface around draws them), so callers cannot change them.
    TopAppBar(title, modifier, { Row { body() } }, actions, Color.Transparent, LocalContentColor.current, 0.dp)
}

@Composable
fun DialogSurface(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    content: @Composable () -> Unit
) {
    // The second and fifth parameters keep their defaults.
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor,
        elevation = tonalElevation,
        content = content
    )
}
