/*
 * Forwards any edited field value with its FieldValidator kind to the view model as a FieldUpdate
 * event.
 */
package app.booking.form

import app.ui2.FieldValidator

class OnFieldUpdated(private val fragment: DriverInstructionsFragment) :
    (Any?, FieldValidator.FieldKind) -> Unit {
    override fun invoke(fieldContent: Any?, field: FieldValidator.FieldKind) {
        fragment.viewModel.onAction(FormEvent.FieldUpdate(fieldContent, field))
    }
}
