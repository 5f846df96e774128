package app.di.module

import autocomplete.AutocompleteItems

/** Adapter callback: forwards the selected result to the view model. */
class SelectResultForwarder(
    private val fragment: CompletionAddressFragment
) : (AutocompleteItems.AutocompleteItem) -> Unit {
    override fun invoke(item: AutocompleteItems.AutocompleteItem) {
        // Each tap is wrapped in a SelectResult event for the view model.
        fragment.viewModel.onAction(CompletionEvent.SelectResult(item))
    }
}
