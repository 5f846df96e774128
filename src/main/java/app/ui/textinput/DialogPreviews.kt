package app.ui.textinput

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.StyledText as BodyText

/**
 * Holds two private composable lambdas, one that draws a full-width body text reading "content"
 * and one that draws nothing.
 */
object DialogPreviews {

    private object ContentPreview {
        val instance: @Composable () -> Unit = {
            BodyText("content", Modifier.fillMaxWidth())
        }
    }

    private object EmptyPreview {
        val instance: @Composable () -> Unit = {}
    }

}
