/*
 * Loads the current user into uiState; a failed lookup stores null and replaces any user already
 * held.
 */
package fr.quarevan.app.ui.module.ordertracking

class UpdateOrderCoroutine(private val viewModel: OrderTrackingViewModel) {

    suspend operator fun invoke() {
        val user = viewModel.currentUserUseCase.executeSafely(Unit)
            .getOrNull()
            ?.user

        viewModel.uiState = viewModel.uiState.copy(user = user)
    }
}
