/*
 * Shows a suggestion menu for choosing the environment, with the current value shown and each
 * choice reported through onSelect.
 */
package app.debug2

import fr.quarevan.app.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.composable.SuggestionMenu

internal class EnvironmentDropdown(
    private val selected: String,
    private val onSelect: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SuggestionMenu(
            value = selected,
            suggestions =
                listOf(
                    stringResource(id = R.string.environment_production),
                    stringResource(id = R.string.environment_staging),
                    stringResource(id = R.string.environment_development),
                ),
            onSelected = onSelect,
        )
    }
}
