/*
 * Loads the current credit card and passes it to the view model, ignoring any failure.
 */
package fr.quarevan.app.ui.module.g7connect

internal suspend fun G7ConnectInitLambda(viewModel: G7ConnectViewModel) {
    viewModel.currentCreditCardUseCase
        .executeSafely(Unit)
        .fold(
            onFailure = {},
            onSuccess = { viewModel.onCreditCardLoaded(it) },
        )
}
