package app.ui.slider

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import app.ui.layout.ComposableLambdas
import kotlin.math.roundToInt

/**
 * Thumb content for the material slider: shows the thumb for the rounded value.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class SliderThumbContent(private val thumbSize: Float) {
    @Composable
    operator fun invoke(it: SliderState) {
        // The slider state is ignored. The thumb is drawn from the rounded thumbSize fixed at
        // construction.
        ComposableLambdas.ThumbContent(thumbSize.roundToInt())
    }
}
