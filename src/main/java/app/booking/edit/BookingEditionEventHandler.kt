/*
 * Shows a GenericErrorUiModel on the booking edition screen as a dialog with its title, its
 * message and an empty positive action.
 */
package app.booking.edit

import app.errors2.GenericErrorUiModel
import ktx.showDialogBuilder
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

fun BookingEditionFragment.handleErrorEvent(model: GenericErrorUiModel) {
    showDialogBuilder {
        title { model.title }
        message { model.message }
        positiveAction { }
    }
}
