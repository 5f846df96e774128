/*
 * Forwards the chosen notify option id to the view model as NotifyOptionUpdate.
 */
package app.booking.form

class OnFieldEdited(private val fragment: DriverInstructionsFragment) :
    (String) -> Unit {
    override fun invoke(notifyOptionId: String) {
        fragment.viewModel.onAction(FormEvent.NotifyOptionUpdate(notifyOptionId))
    }
}
