package app.ui.invoke

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The close icon button as compiled code calls it: [DebugActions.TintedActionButton]. */
fun DebugActions.IconButton(onClick: () -> Unit, modifier: Modifier?, tint: Color, composer: V.o_2, changed: Int, default: Int) =
    bf.composeIn(composer) { TintedActionButton(onClick, tint) }

/** The close icon button as compiled code calls it outside [DebugActions]. */
fun CloseIconButton(onClick: () -> Unit, modifier: Modifier?, tint: Color, composer: V.o_2, changed: Int, default: Int) =
    bf.composeIn(composer) { DebugActions.TintedActionButton(onClick, tint) }
