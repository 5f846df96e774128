package app.ui.invoke

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The close icon button: [DebugActions.TintedActionButton]. */
@Composable
fun IconButton(onClick: () -> Unit, tint: Color) = DebugActions.TintedActionButton(onClick, tint)
