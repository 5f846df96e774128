/*
 * Builds the form view model from the fragment's required "ARGS" parcelable through the injected
 * factory, ignoring the SavedStateHandle.
 */
package app.booking.form

import androidx.lifecycle.SavedStateHandle
import app.util.bundle.requireParcelable

class ViewModelFactoryProvider(private val fragment: DriverInstructionsFragment) :
    (SavedStateHandle) -> DriverInstructionsViewModel {
    override fun invoke(event: SavedStateHandle) = fragment.run {
        val args = requireArguments().requireParcelable<DriverInstructionsArgs>("ARGS")
        viewModelFactory.create(args)
    }
}
