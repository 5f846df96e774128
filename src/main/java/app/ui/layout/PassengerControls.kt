/*
 * Renders a passenger-count slider and its parts: an inactive track with an active bar sized to
 * the current value, a ringed circular thumb with a spoken description, value text hidden from
 * accessibility, and small clickable step dots. PassengerSlider turns the Int count into Float
 * slider values and routes each change back through DispatchFunction1 kind 0, which truncates it
 * to Int. Colors come from AppTheme2.ScaleLocal, so every part follows the same theme scale.
 */
package app.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fr.quarevan.app.R
import app.ui.slider.Slider
import ui.components.SliderTrackHeight
import app.ui.text2.PrimaryUpperText
import ui.theme.AppTheme2

@OptIn(ExperimentalMaterial3Api::class)
object PassengerControls {

    /**
     * Shows the number as centred text in a fixed 24.dp width; invisibleToUser, which needs the
     * ExperimentalComposeUiApi opt-in, keeps it out of accessibility, since the thumb carries its
     * own content description.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun ValueText(value: Int, modifier: Modifier = Modifier) {
        fun getValue(): String {
            return value.toString()
        }

        val inverseColor = AppTheme2.ScaleLocal.current.onBackground
        PrimaryUpperText(
            text = getValue(),
            modifier = modifier.width(24.dp).semantics {
                invisibleToUser()
            },
            color = inverseColor,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Draws a full-width track in the surface color and, inside it, an onSurface bar whose width
     * is the share of the range the slider value has reached.
     */
    @Composable
    fun SliderTrack(
        sliderState: SliderState,
        modifier: Modifier = Modifier
    ) {
        val shape = CircleShape
        val colors = AppTheme2.ScaleLocal.current

        Box(
            modifier = modifier
                .height(4.dp)
                .fillMaxWidth(1f)
                .heightIn(min = SliderTrackHeight)
                .clip(shape)
                .border(0.dp, colors.surface, shape)
                .background(colors.surface),
            contentAlignment = Alignment.Center
        ) {
            // Share of the value range covered by the current value
            val valueRange = sliderState.valueRange
            // For a range 1..6 and value 3, this is (3 - 1) / (6 - 1) = 0.4, so the bar fills 40%
            // of the width; the start value gives 0 and the end value gives 1.
            val fraction = (sliderState.value - valueRange.start) * 1f /
                (valueRange.endInclusive - valueRange.start) + 0f
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction)
                    .heightIn(min = SliderTrackHeight)
                    .clip(shape)
                    .background(colors.onSurface)
            )
        }
    }

    /**
     * Bridges Int counts to the Float slider: the value and both range ends become Floats, and the
     * change wrapper is remembered by onValueChange, so it is rebuilt only when the callback
     * changes. The indicator hands each step value to SelectedCountLambda, which skips the one
     * equal to the current count.
     */
    @Composable
    fun PassengerSlider(
        passengerCount: Int,
        onValueChange: (Int) -> Unit,
        valueRange: IntRange,
        modifier: Modifier = Modifier) {
        // A slider value of 2.7 reaches onValueChange as 2, because DispatchFunction1 kind 0 uses
        // toInt, which truncates toward zero.
        Slider(
            value = passengerCount.toFloat(),
            onValueChange = (remember(onValueChange) { DispatchFunction1(onValueChange, 0) })::invoke,
            valueRange = valueRange.first.toFloat()..valueRange.last.toFloat(),
            modifier = modifier.fillMaxWidth(1f),
            enabled = true,
            indicator = { value -> SelectedCountLambda(passengerCount, onValueChange, value) },
        )
    }
    
    /**
     * Draws a 24.dp circle: an onSurface outer disc, then 3.dp of padding leaves a ring around an
     * inner disc in the background color.
     */
    @Composable
    fun SliderThumb(value: Int, modifier: Modifier = Modifier) {
        // The description is formatted with the value; remembering the semantics block by this
        // text reuses it until the text changes.
        val text = stringResource(R.string.content_description_select_passenger_count, value)
        val size = 24.dp

        // Size and clip come before the backgrounds, so the outer disc is already circular when it
        // is filled.
        val modifier = modifier
            .size(size)
            .clip(CircleShape)

        val colors = AppTheme2.ScaleLocal.current

        // Outer disc with a 3.dp ring around an inner disc
        Box(
            modifier = modifier
                .background(colors.onSurface)
                .padding(3.dp)
                .clip(CircleShape)
                .background(colors.background)
                .semantics(properties = remember(text) { SetContentDescription(text) })
                .size(width = size, height = size)
                .clip(CircleShape),
        )
    }

    /**
     * Draws a 12.dp clickable dot. When SelectedCountLambda passes the current count as max, dots
     * at or below the selection get onSurface and dots above it get surface; for count 3, value 2
     * is filled and value 5 is muted.
     */
    @Composable
    fun StepperButton(
        value: Int,
        max: Int,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val text = stringResource(R.string.content_description_select_passenger_count_option, value)

        // Clipping before background and clickable keeps both the fill and the click area on the
        // circle.
        val modifier = modifier
            .size(12.dp)
            .clip(CircleShape)
            .background(
                color = if (value <= max) {
                    AppTheme2.ScaleLocal.current.onSurface
                } else {
                    AppTheme2.ScaleLocal.current.surface
                }
            )
            .clickable(onClick = onClick)
            .semantics(properties = remember(text) { SetSemanticsText(text) })
        Box(modifier = modifier)
    }

}
