/*
 * Logs a favorite fetch error under the view model's simple name and returns the given state
 * unchanged, so the screen keeps what it showed.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import app.core.BaseError
import util.simpleNameOf

internal suspend fun favoriteFetchErrorContinuation(
    error: BaseError,
    viewModel: UserAddressViewModel,
    state: UserAddressViewModel.State2
): UserAddressViewModel.State2 {
    viewModel.logger.error(simpleNameOf(viewModel), "Error while fetching favorite", error)
    return state
}
