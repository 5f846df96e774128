/*
 * Holds fixed composable lambdas of sample content: three Text blocks on red, green and blue
 * rectangle backgrounds, and three zero-height spacers. Each is a val in an object, so it is
 * created once and the same instance is returned on every access.
 */
package app.press.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal object SampleSingletons {
    val shortTextLambda: @Composable () -> Unit = {
        Text(
            text = "yo",
            modifier = Modifier.background(Color.Red, RectangleShape),
        )
    }
    /**
     * This one is centred, and its text is far longer than the two characters in shortTextLambda.
     */
    val longTitleLambda: @Composable () -> Unit = {
        Text(
            text = "A very very long title",
            modifier = Modifier.background(Color.Green, RectangleShape),
            textAlign = TextAlign.Center,
        )
    }
    val longTextLambda: @Composable () -> Unit = {
        Text(
            text = "long text",
            modifier = Modifier.background(Color.Blue, RectangleShape),
        )
    }
    /**
     * A height of 0.dp means these spacers take up no vertical space.
     */
    val firstSpacerLambda: @Composable () -> Unit = { Spacer(modifier = Modifier.height(0.dp)) }
    val secondSpacerLambda: @Composable () -> Unit = { Spacer(modifier = Modifier.height(0.dp)) }
    val sampleLambda: @Composable () -> Unit = { Spacer(modifier = Modifier.height(0.dp)) }
}
