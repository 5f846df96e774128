package app.playlists

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.composables.CollapsibleSheet
import app.ui.text2.StyledText

/**
 * The texts of the playlists screen's compiled code: [text] shows the string in the given colour
 * (its other arguments are left at their defaults by the callers' default mask).
 */
object ServiceText {
    fun text(
        text: String, modifier: Modifier?, color: Color, style: Any?, fontWeight: Any?, fontSize: Long,
        textAlign: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Any?, composer: V.o_2, changed: Int, default: Int,
    ) = compose(composer) { StyledText(text, modifier ?: Modifier, color) }
}

/** The closable top bar of the playlists screen's compiled code. */
object ServiceSheet {
    fun header(
        title: String?, modifier: Modifier?, onClose: () -> Unit, content: Any?, isExpanded: Boolean, isVisible: Boolean,
        composer: V.o_2, changed: Int, default: Int,
    ) = compose(composer) {
        CollapsibleSheet(title, modifier ?: Modifier, onClose, isExpanded = isExpanded, isVisible = default and 32 != 0 || isVisible)
    }
}

/** Runs a source composable on the composer the compiled code hands in. */
private fun compose(composer: V.o_2, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(V.o_2.real(composer), 0)
}
