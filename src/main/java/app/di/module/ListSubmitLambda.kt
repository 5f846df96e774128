package app.di.module

import androidx.core.view.doOnNextLayout

/** Submits adapter list and starts the postponed enter transition once the list is laid out. */
class ListSubmitLambda(
    private val fragment: CompletionAddressFragment
) : (PanelCompletionUiModel) -> Unit {
    override fun invoke(state: PanelCompletionUiModel) {
        fragment.adapter.submitList(state.items)
        // A recycler already laid out may not lay out again, so waiting could keep the enter
        // transition postponed.
        fragment.binding.completionRecycler.let { recycler ->
            if (recycler.isLaidOut && !recycler.isLayoutRequested) {
                fragment.startPostponedEnterTransition()
            } else {
                recycler.doOnNextLayout { fragment.startPostponedEnterTransition() }
            }
        }
    }
}
