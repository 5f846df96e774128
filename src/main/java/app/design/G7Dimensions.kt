/*
 * Defines a spacing scale where each size is a multiple of one base step, plus layout margins
 * built from that scale. Overriding sizing0 in the constructor rescales every default that is not
 * itself overridden.
 */
package app.design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults are evaluated in parameter order, so each one can refer only to earlier ones. With
 * sizing0 = 4.dp, sizing13 is 10.dp and sizing17 is 136.dp. bottomSheetRoundedCornerShape follows
 * contentLayoutVerticalMargin back to sizing2, which is 16.dp.
 */
data class G7Dimensions(
    val sizing0: Dp = 4.dp,
    val sizing1: Dp = sizing0 * 2,
    val sizing1Big: Dp = sizing0 * 3,
    val sizing2: Dp = sizing0 * 4,
    val sizing3: Dp = sizing0 * 6,
    val sizing4: Dp = sizing0 * 8,
    val sizing5: Dp = sizing0 * 10,
    val sizing6: Dp = sizing0 * 12,
    val sizing7: Dp = sizing0 * 14,
    val sizing8: Dp = sizing0 * 16,
    val sizing9: Dp = sizing0 * 18,
    val sizing10: Dp = sizing0 * 20,
    val sizing13: Dp = sizing0 * 2.5f,
    val sizing17: Dp = sizing0 * 34,
    val commonHorizontalMargin: Dp = sizing2,
    val commonVerticalMargin: Dp = commonHorizontalMargin,
    val contentLayoutVerticalMargin: Dp = commonVerticalMargin,
    val contentLayoutHorizontalMargin: Dp = sizing3,
    val alertLayoutVerticalMargin: Dp = sizing1,
    val alertLayoutHorizontalMargin: Dp = alertLayoutVerticalMargin,
    val bottomSheetRoundedCornerShape : Dp = contentLayoutVerticalMargin
)
