/*
 * Hides loading and posts the BaseError, mapped by genericErrorUiMapper, as a one-off error event.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import app.core.BaseError
import livedata.postEvent

suspend fun RegisterConfirmViewModel.collectResult(response: BaseError) {
    uiModel.value = uiModel.value?.copy(showLoading = false)
    errorEvent.postEvent(genericErrorUiMapper.map(response))
}
