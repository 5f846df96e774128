package app.booking.form

import androidx.lifecycle.d0_2
import app.util.bundle.requireParcelable

class ViewModelFactoryProvider(private val fragment: DriverInstructionsFragment) :
    (d0_2) -> DriverInstructionsViewModel {
    /**
     * Throws if the arguments or the "ARGS" entry are missing, so the sheet must be created with
     * DriverInstructionsArgs.
     */
    override fun invoke(event: d0_2) = fragment.run {
        val args = requireArguments().requireParcelable<DriverInstructionsArgs>("ARGS")
        viewModelFactory.create(args)
    }
}
