/*
 * Renders a boolean choice as two labelled radio buttons placed through HorizontalChoicesLayout
 * with no header. ChoiceRow derives each chip's selection from the checked flag and gives each
 * chip a fixed value, so tapping a chip reports that value through onSelect. The selection only
 * moves once the caller recomposes with a new checked value. Colors come from the theme local read
 * during composition.
 */
package label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.text2.StyledText
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors

@Composable
fun ChoiceRow(
    checked: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    HorizontalChoicesLayout(
        choices = {
            // The first chip stands for true, the second one for false.
            ChoiceChip(
                value = true,
                onSelect = onSelect,
                selected = checked,
                text = stringResource(2132017904),
                modifier = Modifier.weight(1.0f),
            )
            ChoiceChip(
                value = false,
                onSelect = onSelect,
                selected = !checked,
                text = stringResource(2132017901),
                modifier = Modifier.weight(1.0f),
            )
        },
        modifier = modifier,
    )
}

@Composable
private fun ChoiceChip(
    value: Boolean,
    onSelect: (Boolean) -> Unit,
    selected: Boolean,
    text: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = { onSelect(value) },
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalAppColors.current.control,
                unselectedColor = LocalAppColors.current.control,
                disabledColor = LocalAppColors.current.controlDisabled,
            ),
        )
        StyledText(
            text = text,
            color = LocalAppColors.current.textPrimary,
        )
    }
}
