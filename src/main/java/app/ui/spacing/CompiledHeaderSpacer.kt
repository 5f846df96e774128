package app.ui.spacing

import androidx.compose.ui.Modifier

/** [HeaderSpacer] as compiled code calls it. */
object HeaderSpacer {
    fun render(modifier: Modifier?, composer: V.o_2, changed: Int) =
        bf.composeIn(composer) { HeaderSpacer(modifier ?: Modifier) }
}
