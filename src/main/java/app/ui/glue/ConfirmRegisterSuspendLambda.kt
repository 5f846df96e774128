/*
 * Checks whether account data is synchronized, then either raises the view model's loading flag or
 * calls onComplete.
 */
package app.ui.glue

import account.isValid
import app.tasks2.getResultOrThrow
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.RegisterConfirmViewModel
import kotlinx.coroutines.flow.firstOrNull

suspend fun confirmRegisterSuspendLambda(
    viewModel: RegisterConfirmViewModel,
    onComplete: () -> Unit,
) {
    val results = getResultOrThrow(viewModel.isDataSynchronized.executeSafely(Unit))
    val accountInfo = results.firstOrNull()

    // A missing first result or an invalid one sets loading to true instead of completing.
    if (accountInfo == null || !isValid(accountInfo)) {
        val flowHolder = viewModel.loadingFlow
        flowHolder.value = true
    } else {
        onComplete()
    }
}
