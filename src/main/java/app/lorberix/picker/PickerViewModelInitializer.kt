package app.lorberix.picker

import androidx.lifecycle.d0_2
import app.optionspicker.OptionsPickerMissingArgsMessage
import app.util.bundle.requireParcelable

/**
 * Creates the [LorbeRixViewModel] from the arguments of the [LorbeRixPickerDialogFragment].
 */
internal class PickerViewModelInitializer(
    private val fragment: LorbeRixPickerDialogFragment,
) : (d0_2) -> LorbeRixViewModel {
    override fun invoke(it: d0_2): LorbeRixViewModel {
        // ARGS must be in the arguments before the view model is first requested.
        // requireParcelable is given OptionsPickerMissingArgsMessage for the missing case.
        val args: LorbeRixPickerArgs = fragment.requireArguments().requireParcelable(
            key = LorbeRixPickerDialogFragment.ARGS,
            onMissing = OptionsPickerMissingArgsMessage(),
        )
        // viewModelFactory is injected in onAttach, so this must run after attach.
        return fragment.viewModelFactory.create(args)
    }
}
