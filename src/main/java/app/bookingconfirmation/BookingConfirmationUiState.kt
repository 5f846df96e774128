/*
 * Three mutually exclusive screen states, each selecting one branch of
 * BookingConfirmationContent's when.
 */
package app.bookingconfirmation

sealed class BookingConfirmationUiState {
    data object Loading : BookingConfirmationUiState()
    data class Content(val model: BookingConfirmationUiModel) : BookingConfirmationUiState()
    data class Error(val message: String) : BookingConfirmationUiState()
}
