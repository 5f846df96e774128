package app.ui.text2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/** [StyledText] as compiled code calls it with an alignment (the callers leave the other arguments at their defaults). */
fun StyledText(
    text: String, modifier: Modifier?, color: Color, style: Any?, textAlign: TextAlign?, fontSize: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Any?, composer: V.o_2, changed: Int, default: Int,
) = bf.composeIn(composer) { StyledText(text, modifier ?: Modifier, color, textAlign = textAlign) }

/** [CaptionUpperText] as compiled code calls it with an alignment (the callers leave the other arguments at their defaults). */
object CaptionUpperText {
    fun Text(
        text: String, modifier: Modifier?, color: Color, style: Any?, textAlign: TextAlign?, fontSize: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Any?, composer: V.o_2, changed: Int, default: Int,
    ) = bf.composeIn(composer) { CaptionUpperText(text, modifier ?: Modifier, color, textAlign = textAlign) }
}
