/*
 * Builds the picker view model when the fragment first reads viewModel, using the ARGS bundle and
 * the injected factory, so injection must have run by then.
 */
package app.lorberix.picker

import androidx.lifecycle.SavedStateHandle
import app.optionspicker.OptionsPickerMissingArgsMessage
import app.util.bundle.requireParcelable

/**
 * Creates the [LorbeRixViewModel] from the arguments of the [LorbeRixPickerDialogFragment].
 */
internal class PickerViewModelInitializer(
    private val fragment: LorbeRixPickerDialogFragment,
) : (SavedStateHandle) -> LorbeRixViewModel {
    override fun invoke(it: SavedStateHandle): LorbeRixViewModel {
        val args: LorbeRixPickerArgs = fragment.requireArguments().requireParcelable(
            key = LorbeRixPickerDialogFragment.ARGS,
            onMissing = OptionsPickerMissingArgsMessage(),
        )
        // The SavedStateHandle goes unused; all state comes from the fragment arguments.
        return fragment.viewModelFactory.create(args)
    }
}
