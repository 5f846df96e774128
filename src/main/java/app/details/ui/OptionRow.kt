/*
 * Draws the feature rows of the vehicle details sheet, each pairing a title with one icon per
 * vehicle. OptionValueText turns an OptionIcon into a small tinted icon. OptionRow and
 * ComparisonOptionRow place that icon into TwoValueRow slots, for one vehicle or two, using the
 * same surface background and title style.
 */
package app.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.comparison.VehicleComparisonUiModel.OptionIcon
import app.ui.text2.StyledText
import ui.theme.AppTheme2
import androidx.compose.ui.unit.dp

/**
 * The icon is 16 dp and has no content description. An enabled option is tinted onSurface and a
 * disabled one surfaceVariant, so the same icon shows whether a feature is present by color alone.
 */
@Suppress("ModifierRequired")
@Composable
private fun OptionValueText(option: OptionIcon) {
    Icon(
        painter = painterResource(id = option.iconRes),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp),
        tint = if (option.isEnabled) {
            AppTheme2.scheme.onSurface
        } else {
            AppTheme2.scheme.surfaceVariant
        },
    )
}

/**
 * Single-vehicle form: the icon goes in the left slot and the right slot is left empty.
 */
@Composable
fun OptionRow(
    optionTitle: String,
    value: OptionIcon,
    modifier: Modifier = Modifier,
) {
    TwoValueRow(
        title = {
            StyledText(
                text = optionTitle,
                color = AppTheme2.scheme.surfaceVariant,
            )
        },
        leftVehicleValue = {
            OptionValueText(option = value)
        },
        rightVehicleValue = {},
        modifier = modifier.background(
            color = AppTheme2.scheme.surface,
            shape = RectangleShape,
        ),
    )
}

/**
 * Background and title styling match OptionRow, so the two forms differ only in whether the right
 * slot is filled.
 */
@Composable
fun ComparisonOptionRow(
    optionTitle: String,
    value: OptionIcon,
    alternativeValue: OptionIcon,
    modifier: Modifier = Modifier,
) {
    // The alternative vehicle's icon comes before the selected vehicle's one
    TwoValueRow(
        title = {
            StyledText(
                text = optionTitle,
                color = AppTheme2.scheme.surfaceVariant,
            )
        },
        leftVehicleValue = { OptionValueText(option = alternativeValue) },
        rightVehicleValue = { OptionValueText(option = value) },
        modifier = modifier.background(
            color = AppTheme2.scheme.surface,
            shape = RectangleShape,
        ),
    )
}
