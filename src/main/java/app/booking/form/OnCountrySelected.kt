/*
 * Forwards a picked country string to the view model as PhoneCountryUpdate.
 */
package app.booking.form

class OnCountrySelected(private val fragment: DriverInstructionsFragment) :
    (String) -> Unit {
    override fun invoke(country: String) {
        fragment.viewModel.onAction(FormEvent.PhoneCountryUpdate(country))
    }
}
