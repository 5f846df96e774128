package app.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.StyledText
import app.ui.text2.UpperText
import ui.theme.AppTheme2

/**
 * The comparison rows the details call: a text value beside its title, the alternative vehicle's
 * value before the selected one's, as in ComparisonOptionRow.
 */
@Composable
fun OptionRow(
    optionTitle: String,
    value: String?,
    modifier: Modifier = Modifier,
) {
    TwoValueRow(
        title = { StyledText(text = optionTitle, color = AppTheme2.scheme.surfaceVariant) },
        rightVehicleValue = { VehicleValueText(value, null) },
        leftVehicleValue = {},
        modifier = modifier,
    )
}

@Composable
fun ComparisonOptionRow(
    optionTitle: String,
    value: String?,
    alternativeValue: String?,
    modifier: Modifier = Modifier,
) {
    TwoValueRow(
        title = { StyledText(text = optionTitle, color = AppTheme2.scheme.surfaceVariant) },
        rightVehicleValue = { VehicleValueText(value, null) },
        leftVehicleValue = { VehicleValueText(alternativeValue, null) },
        modifier = modifier,
    )
}

@Composable
fun ComparisonServiceInfoRow(
    label: String,
    value: String,
    alternativeValue: String?,
    modifier: Modifier,
    subtitle: String? = null,
    alternativeSubtitle: String? = null,
) {
    // The service details' two-value row: the alternative vehicle's value on the left, the selected one's on the right.
    ServiceInfoColumn(label, alternativeValue.orEmpty(), value, modifier, alternativeSubtitle, subtitle)
}

@Composable
fun ComparisonServiceCard(
    title: String,
    messageText: String,
    alternativeMessageText: String?,
    modifier: Modifier,
) {
    TwoValueRow(
        title = { UpperText(title, color = AppTheme2.scheme.surfaceVariant) },
        rightVehicleValue = { UpperText(messageText, color = AppTheme2.scheme.onSurface) },
        leftVehicleValue = { alternativeMessageText?.let { UpperText(it, color = AppTheme2.scheme.onSurface) } },
        modifier = modifier,
    )
}
