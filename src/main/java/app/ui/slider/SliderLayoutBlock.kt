package app.ui.slider

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

/**
 * Places the first row at [spacing] steps from [startOffset] along the top,
 * the slider below it, and the second row at the same steps further down.
 */
internal class SliderLayoutBlock(
    private val startOffset: Float,
    private val thumbs: List<Placeable>,
    private val thumb: Placeable,
    private val thumbIndex: Int,
    private val labels: List<Placeable>,
    private val spacing: Float,
    private val width: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Each item is centred on its step. With startOffset 10 and spacing 30, the centres
            // fall at x = 10, 40 and 70.
            thumbs.fold(startOffset) { sum, placeable ->
                placeable.placeRelative(
                    (sum - placeable.width / 2).roundToInt(),
                    0
                )
                sum + spacing
            }
            // thumbIndex is used as the y offset, which places this below the first row.
            thumb.placeRelative(0, thumbIndex)
            // This row starts at the same x as the first, so items pair up by column. Its y is
            // (width - startOffset) / 2 truncated, plus thumbIndex: for width 48, startOffset 12
            // and thumbIndex 20, that gives 38.
            labels.fold(startOffset) { sum, placeable ->
                placeable.placeRelative(
                    (sum - placeable.width / 2).roundToInt(),
                    ((width - startOffset) / 2).toInt() + thumbIndex
                )
                sum + spacing
            }
        }
    }
}
