/*
 * Holds three composable lambdas that forward an Int or SliderState to the PassengerControls
 * thumb, track and value-text renderers; SliderState needs the experimental Material3 opt-in.
 */
package app.ui.layout

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
object ComposableLambdas {
    val ThumbContent: @Composable (Int) -> Unit = { value ->
        PassengerControls.SliderThumb(value)
    }

    val TrackContent: @Composable (SliderState) -> Unit = { sliderState ->
        PassengerControls.SliderTrack(sliderState)
    }

    val ValueLabelContent: @Composable (Int) -> Unit = { value ->
        PassengerControls.ValueText(value)
    }
}
