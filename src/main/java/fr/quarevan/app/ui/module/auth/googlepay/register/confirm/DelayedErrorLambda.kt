/*
 * After waiting phoneErrorDelay, sets phoneError on the current UI model; a null model stays null.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import kotlinx.coroutines.delay

suspend fun RegisterConfirmViewModel.delayedError(phoneError: String?) {
    delay(phoneErrorDelay)

    uiModel.value = uiModel.value?.copy(phoneError = phoneError)
}
