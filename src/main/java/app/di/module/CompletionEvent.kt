/*
 * Events the completion panel sends to its view model: query or location updates from the shared
 * model, and a selected result.
 */
package app.di.module

import app.booking2.Coordinates
import autocomplete.AutocompleteItems

sealed class CompletionEvent {
    class EmptyEvent : CompletionEvent()
    data class QueryUpdated(val query: String) : CompletionEvent()
    data class LocationUpdated(val location: Coordinates) : CompletionEvent()
    data class SelectResult(val model: AutocompleteItems.AutocompleteItem) : CompletionEvent()
}
