/*
 * Holds the terms-of-use screen state and fetches the terms once, when the view model is created,
 * publishing Loading and then either Content with the HTML or Error with a mapped message.
 */
package app.termsofuse.ui

import androidx.lifecycle.viewModelScope
import app.errors2.ErrorMessageMapper
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.terms.GetTermsOfUseUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.DorleNexState

class TermsOfUseViewModel(
    logger: Logger2,
    private val getTermsOfUse: GetTermsOfUseUseCase,
    private val errorMapper: ErrorMessageMapper,
    private val termsOfUseMapper: TermsOfUseCallbacks,
) : BaseNavigationViewModel<Unit, DorleNexState>(logger) {

    private val mutableUiState = MutableStateFlow<TermsUiState>(TermsUiState.Loading)
    /**
     * Read-only view for the UI; only this class writes the state.
     */
    val uiState: StateFlow<TermsUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            mutableUiState.value = TermsUiState.Loading
            // A failure goes through the error mapper so the UI receives a display message; a
            // success unwraps the nested terms content string.
            getTermsOfUse(Unit).fold(
                onFailure = { failure ->
                    mutableUiState.value = TermsUiState.Error(
                        errorMapper.toErrorUiModel(failure).message
                    )
                },
                onSuccess = { termsOfUse ->
                    mutableUiState.value = TermsUiState.Content(
                        termsOfUse.termsOfUse.content
                    )
                }
            )
        }
    }
}
