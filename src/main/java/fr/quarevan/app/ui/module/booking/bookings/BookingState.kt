/*
 * Models the bookings screen as one of four states: loading, error, content or empty. Every
 * variant carries an optional confirmation dialog. Callers use `withConfirmationDialog` to set or
 * clear that dialog without knowing which variant they hold. Because it uses `copy`, all other
 * fields of the variant are kept.
 */
package fr.quarevan.app.ui.module.booking.bookings

import app.ui.booking.BookingCardModel
import app.pipeline.ConfirmationDialog
import event.Event

sealed class BookingState {
  abstract val confirmationDialog: ConfirmationDialog?

  abstract fun withConfirmationDialog(dialog: ConfirmationDialog?): BookingState

  data class Loading(
    override val confirmationDialog: ConfirmationDialog? = null
  ) : BookingState() {
    override fun withConfirmationDialog(dialog: ConfirmationDialog?): BookingState {
      return copy(confirmationDialog = dialog)
    }
  }

  data class Error(override val confirmationDialog: ConfirmationDialog?, val message: String) : BookingState() {
    override fun withConfirmationDialog(dialog: ConfirmationDialog?): BookingState {
      return copy(confirmationDialog = dialog)
    }
  }

  /**
   * Holds the mapped cards plus paging flags. A failure while showing content, or a delete
   * confirmation text, is stored here as an `Event` field, so the list stays on screen rather than
   * the state switching to `Error`.
   */
  data class Content(
    override val confirmationDialog: ConfirmationDialog? = null,
    val items: List<BookingCardModel>,
    val isLoadingMore: Boolean = false,
    val error: Event<String>? = null,
    val confirmDeleteMessage: Event<String>? = null,
    val reachedLastPage: Boolean = false,
  ) : BookingState() {
    override fun withConfirmationDialog(dialog: ConfirmationDialog?): BookingState {
      return copy(confirmationDialog = dialog)
    }
  }

  data class Empty(override val confirmationDialog: ConfirmationDialog? = null) : BookingState() {
    override fun withConfirmationDialog(dialog: ConfirmationDialog?): BookingState {
      return copy(confirmationDialog = dialog)
    }
  }
}
