package app.ui.text2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** [SecondaryUpperText] as compiled code calls it (the callers leave the other arguments at their defaults). */
object SecondaryUpperText {
    fun Text(
        text: String, modifier: Modifier?, color: Color, style: Any?, fontWeight: Any?, fontSize: Long,
        textAlign: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Any?, composer: V.o_2, changed: Int, default: Int,
    ) = bf.composeIn(composer) { SecondaryUpperText(text, modifier ?: Modifier, color) }
}
