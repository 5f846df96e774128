/*
 * Shows a suggestion menu for choosing the kiosk, with the current value shown and each choice
 * reported through onSelect.
 */
package app.debug2

import fr.quarevan.app.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.composable.SuggestionMenu

internal class KioskDropdown(
    private val selected: String,
    private val onSelect: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SuggestionMenu(
            value = selected,
            suggestions =
                listOf(
                    stringResource(id = R.string.kiosk_melun),
                    stringResource(id = R.string.kiosk_angers),
                    stringResource(id = R.string.kiosk_landes),
                    stringResource(id = R.string.kiosk_champtoceaux),
                ),
            onSelected = onSelect,
        )
    }
}
