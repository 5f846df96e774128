/*
 * Shows a SuggestionMenu with five fixed string options, "500" to "1500", and reports each pick
 * through onSelected.
 */
package app.debug2

import androidx.compose.runtime.Composable
import app.ui.composable.SuggestionMenu

@Composable
fun DelayPickerComposable(selected: String, onSelected: (String) -> Unit) {
    val list: List<String> = listOf("500", "750", "1000", "1250", "1500")
    SuggestionMenu(selected, list, onSelected = onSelected)
}
