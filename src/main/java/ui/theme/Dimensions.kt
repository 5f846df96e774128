/*
 * Holds the app's sizes in dp as constructor defaults. These are a scale from sizing0 (4.dp) to
 * sizing5 (32.dp), plus margins, bar height, corner radius and logo size. Getters repeat these
 * values under other names, and one getter builds a shape from them.
 */
package ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's sizes and margins, read through [AppTheme2.IconLocal].
 */
class Dimensions(
    val sizing0: Dp = 4.dp,
    val sizing1: Dp = 8.dp,
    val sizing2: Dp = 12.dp,
    val sizing3: Dp = 16.dp,
    val sizing4: Dp = 24.dp,
    val sizing5: Dp = 32.dp,
    val contentLayoutHorizontalMargin: Dp = 16.dp,
    val contentLayoutVerticalMargin: Dp = 16.dp,
    val commonHorizontalMargin: Dp = 16.dp,
    val commonVerticalMargin: Dp = 8.dp,
    val alertLayoutHorizontalMargin: Dp = 24.dp,
    val alertLayoutVerticalMargin: Dp = 24.dp,
    val headerSpacing: Dp = 24.dp,
    val iconSpacing: Dp = 8.dp,
    val dividerHeight: Dp = 1.dp,
    val barHeight: Dp = 56.dp,
    val cornerRadius: Dp = 8.dp,
    val logoWidth: Dp = 120.dp,
    val logoHeight: Dp = 40.dp,
) {
    // Names some screens give to the sizes above.
    val small get() = sizing1
    /**
     * The aliases read the constructor values on each access. So Dimensions(sizing3 = 20.dp) also
     * makes medium, spacingMedium and sectionSpacing 20.dp.
     */
    val medium get() = sizing3
    val large get() = sizing4
    val spacingSmall get() = sizing1
    val spacingMedium get() = sizing3
    val spacingLarge get() = sizing4
    val spacing get() = sizing1
    val topBarHeight get() = barHeight
    /**
     * sizing1Big is sizing2 (12.dp by default), not a multiple of sizing1.
     */
    val sizing1Big get() = sizing2
    val contentSpacing get() = sizing1
    val itemSpacing get() = sizing1
    val sectionSpacing get() = sizing3
    val inlineSpacing get() = sizing1
    /**
     * iconContainerSize (32.dp) is 8.dp larger than iconSize (24.dp), leaving 4.dp on each side
     * when the icon is centred.
     */
    val iconContainerSize get() = sizing5
    val iconSize get() = sizing4
    val iconPadding get() = sizing1
    val iconTextSpacing get() = iconSpacing
    val chevronStartPadding get() = sizing1
    val iconTopPadding get() = sizing1
    val itemVerticalPadding get() = sizing1
    /**
     * The horizontal padding aliases follow contentLayoutHorizontalMargin, not
     * commonHorizontalMargin. Both are 16.dp by default, but they differ once only one of them is
     * overridden.
     */
    val horizontalPadding get() = contentLayoutHorizontalMargin
    val paddingHorizontal get() = contentLayoutHorizontalMargin
    val contentHorizontalPadding get() = contentLayoutHorizontalMargin
    val contentPaddingHorizontal get() = contentLayoutHorizontalMargin
    val screenPaddingHorizontal get() = contentLayoutHorizontalMargin
    val screenHorizontalPadding get() = contentLayoutHorizontalMargin
    val listItemHorizontalPadding get() = contentLayoutHorizontalMargin
    val screenPadding get() = contentLayoutHorizontalMargin
    /**
     * The vertical aliases follow contentLayoutVerticalMargin (16.dp), not commonVerticalMargin
     * (8.dp).
     */
    val verticalPadding get() = contentLayoutVerticalMargin
    val paddingVertical get() = contentLayoutVerticalMargin
    val contentVerticalPadding get() = contentLayoutVerticalMargin
    val contentPaddingVertical get() = contentLayoutVerticalMargin
    val screenPaddingVertical get() = contentLayoutVerticalMargin
    val screenVerticalPadding get() = contentLayoutVerticalMargin
    val topPadding get() = contentLayoutVerticalMargin
    val bottomPadding get() = contentLayoutVerticalMargin
    val paddingBottom get() = contentLayoutVerticalMargin
    val screenBottomPadding get() = contentLayoutVerticalMargin
    /**
     * Each read builds a new shape that rounds only the top corners, by sizing3 (16.dp by
     * default). The bottom corners stay square.
     */
    val bottomSheetRoundedCornerShape get() = RoundedCornerShape(topStart = sizing3, topEnd = sizing3)
}
