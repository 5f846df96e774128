/*
 * Forwards the chosen maxWait option id to the view model as MaxWaitOptionUpdate.
 */
package app.booking.form

class OnFieldSelected(private val fragment: DriverInstructionsFragment) :
    (String) -> Unit {
    override fun invoke(maxWaitOptionId: String) {
        fragment.viewModel.onAction(FormEvent.MaxWaitOptionUpdate(maxWaitOptionId))
    }
}
