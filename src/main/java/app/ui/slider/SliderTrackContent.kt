/*
 * Draws the material slider's track by passing its SliderState straight to
 * ComposableLambdas.TrackContent.
 */
package app.ui.slider

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import app.ui.layout.ComposableLambdas

/**
 * Track content for the material slider.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class SliderTrackContent {
    /**
     * Slider uses this as the track lambda of the material slider.
     */
    @Composable
    operator fun invoke(it: SliderState) {
        ComposableLambdas.TrackContent(it)
    }
}
