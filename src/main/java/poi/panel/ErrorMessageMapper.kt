/*
 * Turns any BaseError into an Error panel state, keeping only the message text that the generic
 * error mapper produces.
 */
package poi.panel

import app.core.BaseError

class ErrorMessageMapper(private val messages: PanelPoiMessages) : (BaseError) -> PanelPoiUiState {
    override fun invoke(error: BaseError) = PanelPoiUiState.Error(
        messages.genericErrorUiMapper.toErrorUiModel(error).message
    )
}
