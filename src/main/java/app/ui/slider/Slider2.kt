/*
 * Builds a slider with a row of whole-value labels above it and a row of indicators below it. Each
 * child is tagged with a Choice layout id, so SliderMeasurePolicy can pick the children out by id,
 * measure them and stack labels, the material slider and indicators from top to bottom, with both
 * rows spaced evenly across the track.
 */
package app.ui.slider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import app.ui.layout.ComposableLambdas
import kotlin.math.roundToInt

val DEFAULT_SPACING: Float = 8f

/**
 * Material slider with a row of labels and a row of indicators, one per
 * whole value in [valueRange], laid out by [SliderMeasurePolicy].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    modifier: Modifier,
    enabled: Boolean = true,
    indicator: @Composable (Int) -> Unit
) {
    // This is the rounded span of the range: for example, 0f..10f gives 10. The measure policy
    // divides the track width by this span to space the rows.
    val layoutValueRange = (valueRange.run {
        endInclusive - start
    }).roundToInt()
    Box(
        modifier = modifier
    ) {
        Layout(
            content = {
                labels(
                    valueRange,
                    Modifier.layoutId(Choice.LABEL)
                )
                Box(
                    modifier = Modifier.layoutId(
                        Choice.THUMB
                    )
                ) {
                    // Shows the rounded value. Its measured size caps the slider height and sets
                    // how far the rows are inset from the left.
                    ComposableLambdas.ThumbContent(value.roundToInt())
                }
                androidx.compose.material3.Slider(
                    value = value,
                    onValueChange = { onValueChange(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .layoutId(Choice.SLIDER)
                        .semantics { },
                    enabled = enabled,
                    onValueChangeFinished = null,
                    steps = 0,
                    thumb = { SliderThumbContent(value)(it) },
                    track = { SliderTrackContent()(it) },
                    valueRange = valueRange
                )
                indicators(
                    valueRange,
                    Modifier.layoutId(Choice.INDICATOR),
                    indicator
                )
            },
            measurePolicy = SliderMeasurePolicy(layoutValueRange)
        )
    }
}

@Composable
fun indicators(
    valueRange: ClosedFloatingPointRange<Float>,
    modifier: Modifier,
    indicator: @Composable (Int) -> Unit
) {
    (valueRange.run {
        // The integer range is inclusive, so 0f..10f yields 11 indicators. That is one more than
        // the span, giving 10 equal gaps between them.
        start.roundToInt() .. endInclusive.roundToInt()
    }).forEach {
        Box(
            modifier = modifier
        ) {
            indicator(it)
        }
    }
}

@Composable
fun labels(
    valueRange: ClosedFloatingPointRange<Float>,
    modifier: Modifier
) {
    (valueRange.run {
        // Uses the same integer range as the indicators, so each label lines up by position with
        // one indicator.
        start.roundToInt() .. endInclusive.roundToInt()
    }).forEach {
        Box(
            modifier = modifier
        ) {
            ComposableLambdas.ValueLabelContent(it)
        }
    }
}

/**
 * Returns the children tagged with choice, each measured with the given constraints, in
 * composition order. The list is empty if none match.
 */
fun measurablesOfType(
    measurables: List<Measurable>,
    choice: Choice,
    constraints: Constraints
) = measurables
    .filter {
        it.layoutId == choice
    }
    .map {
        it.measure(
            constraints
        )
    }
