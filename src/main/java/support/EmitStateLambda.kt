/*
 * Emits an email navigation parameter on the support view model's reload stream.
 */
package support

import fr.quarevan.app.ui.module.support.SupportViewModel
import navigation.IntentLauncher

suspend fun EmitStateLambda(viewModel: SupportViewModel, state: IntentLauncher.NavigateToEmailParam) {
    viewModel.reloadChannel.emit(state)
}
