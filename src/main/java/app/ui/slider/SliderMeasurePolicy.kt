/*
 * Measures the tagged children and reports a size whose width is the slider's and whose height is
 * the label row plus the slider. The thumb is measured first, so its height can cap the slider and
 * its half width can inset the rows. SliderLayoutBlock then places the labels at the top, the
 * slider under them and the indicators lower down.
 */
package app.ui.slider

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/**
 * Measures the thumb, indicators, labels and slider; the slider's height is
 * capped at the taller of the thumb and the indicators.
 */
internal class SliderMeasurePolicy(private val thumbWidth: Int) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val thumb = measurables
            .first {
                it.layoutId == Choice.THUMB
            }
            .measure(
                constraints
            )
        val thumbHeight = thumb.height
        val halfWidth = (thumb.width / 2).toFloat()
        val indicators = measurablesOfType(measurables, Choice.INDICATOR, constraints)
        // Height of the tallest indicator, or 0 when there are none.
        val indicatorHeight = indicators.maxByOrNull { placeable ->
            placeable.height
        }?.height
            ?: 0
        val labels = measurablesOfType(measurables, Choice.LABEL, constraints)
        val labelHeight =
            labels.maxByOrNull { placeable ->
                placeable.height
            }?.height ?: 0
        // first() throws if no child carries Choice.SLIDER.
        val slider = measurablesOfType(
            measurables,
            Choice.SLIDER,
            constraints.copy(
                maxHeight = max(
                    thumbHeight,
                    indicatorHeight
                )
            )
        )
            .first()
        // Gap between neighbouring entries. For example, a 500 px slider, a 40 px thumb and a span
        // of 10 give (500 - 40) / 10 = 46 px, so 11 entries run from 20 px to 480 px.
        val spacing = (slider.width - 2 * halfWidth) / thumbWidth * 1f

        return layout(
            slider.width,
            labelHeight + slider.height,
            placementBlock = SliderLayoutBlock(
                halfWidth,
                labels,
                slider,
                labelHeight,
                indicators,
                spacing,
                slider.height
            )
        )
    }
}
