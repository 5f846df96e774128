/*
 * Shows a meeting point picking error as a dialog with the model's title, its message and an empty
 * positive action.
 */
package app.booking.edit

import app.errors2.GenericErrorUiModel
import ktx.showDialogBuilder
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

fun BookingEditionFragment.handlePickMeetingPointError(model: GenericErrorUiModel) {
    showDialogBuilder() {
        title { model.title }
        message { model.message }
        positiveAction {}
    }
}
