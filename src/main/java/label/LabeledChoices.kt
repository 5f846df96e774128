/*
 * Renders a titled row of text labels that acts as a single-choice selector built on
 * HorizontalChoicesLayout. Because a title is required, the header is always shown. Each label
 * gets equal weight and becomes clickable, reporting its list index through onLabel. The entry
 * whose index equals selectedIndex uses the primary text color and the rest use the secondary one.
 * An index outside the list, such as -1, leaves every label unselected.
 */
package label

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.StyledText
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors

@Composable
fun LabeledChoiceGroup(
    title: String,
    labels: ArrayList<LabelChoice>,
    selectedIndex: Int,
    onLabel: (Int) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    HorizontalChoicesLayout(
        choices = {
            labels.forEachIndexed { index, label ->
                ChoiceButton(
                    text = label.text,
                    description = label.contentDescription,
                    selected = index == selectedIndex,
                    onClick = { onLabel(index) },
                    modifier = Modifier.weight(1.0f),
                )
            }
        },
        modifier = modifier,
        title = title,
        subtitle = subtitle,
    )
}

@Composable
private fun ChoiceButton(
    text: String,
    description: String?,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Text color is the only visual sign of selection.
    val color = if (selected) {
        LocalAppColors.current.textPrimary
    } else {
        LocalAppColors.current.textSecondary
    }
    StyledText(
        text = text,
        modifier = modifier
            .clickable(onClick = onClick)
            .semantics {
                // A null description leaves contentDescription unset rather than assigning an
                // empty value.
                if (description != null) {
                    contentDescription = description
                }
            },
        color = color,
        textAlign = TextAlign.Center,
    )
}
