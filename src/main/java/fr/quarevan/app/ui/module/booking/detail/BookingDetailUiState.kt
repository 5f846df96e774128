/*
 * Represents the booking detail screen as a loading, content or error state, and each state can
 * carry an optional confirmation dialog. withConfirmationDialog returns the same kind of state
 * with only the dialog replaced, so a dialog can be shown or cleared whatever the screen is doing.
 * Content also holds the mapped booking model and optional error and delete-confirmation events.
 */
package fr.quarevan.app.ui.module.booking.detail

import event.Event
import app.pipeline.ConfirmationDialog
import app.ui.actionbuttons.ActionButtonUiModel
import app.ui.booking.BookingMainInfoUiModel
import app.ui.compose3.BookingDetailsUiModel

sealed class BookingDetailUiState {

    abstract val confirmationDialog: ConfirmationDialog?

    abstract fun withConfirmationDialog(
        confirmationDialog: ConfirmationDialog?
    ): BookingDetailUiState

    data class Loading(
        override val confirmationDialog: ConfirmationDialog? = null
    ) : BookingDetailUiState() {

        /**
         * Loading has no other fields, so rebuilding it with just the dialog loses nothing.
         */
        override fun withConfirmationDialog(
            confirmationDialog: ConfirmationDialog?
        ): BookingDetailUiState {
            return Loading(confirmationDialog)
        }
    }

    data class Content(
        override val confirmationDialog: ConfirmationDialog? = null,
        val uiModel: BookingUiModel,
        val errorEvent: Event<CharSequence>? = null,
        val confirmDelete: Event<CharSequence>? = null
    ) : BookingDetailUiState() {

        override fun withConfirmationDialog(
            confirmationDialog: ConfirmationDialog?
        ): BookingDetailUiState {
            // copy keeps uiModel, errorEvent and confirmDelete unchanged; only the dialog changes.
            return copy(
                confirmationDialog = confirmationDialog
            )
        }
    }

    /**
     * Unlike the other states, the dialog has no default here, so every caller must pass it, even
     * as null.
     */
    data class Error(
        override val confirmationDialog: ConfirmationDialog?,
        val errorMessage: String?
    ) : BookingDetailUiState() {

        override fun withConfirmationDialog(
            confirmationDialog: ConfirmationDialog?
        ): BookingDetailUiState {
            // errorMessage is carried over so swapping the dialog never clears the shown error.
            return Error(confirmationDialog, errorMessage)
        }
    }

    data class BookingUiModel(
        val bookingId: String,
        val title: String,
        val mainInfo: BookingMainInfoUiModel,
        val actions: List<BookingActionUiModel>,
        val isTaxiDisplayedFirst: Boolean,
        val bookingDetailsUiModel: BookingDetailsUiModel
    )

    /**
     * Pairs the action raised when a button is pressed with the model used to draw that button.
     */
    data class BookingActionUiModel(val event: BookingDetailAction, val uiModel: ActionButtonUiModel)

}
