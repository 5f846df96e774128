/*
 * Holds the rows the completion panel shows, header included.
 */
package app.di.module

import autocomplete.AutocompleteItems

data class PanelCompletionUiModel(
    val items: List<AutocompleteItems>
)
