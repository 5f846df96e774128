/*
 * Screen states: loading, HTML content, or an error message.
 */
package app.termsofuse.ui

sealed class TermsUiState {
    object Loading : TermsUiState()
    data class Content(val htmlContent: String) : TermsUiState()
    data class Error(val message: String) : TermsUiState()
}
