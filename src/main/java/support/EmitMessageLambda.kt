/*
 * Emits the message on the support view model's event stream.
 */
package support

import fr.quarevan.app.ui.module.support.SupportViewModel

suspend fun EmitMessageLambda(viewModel: SupportViewModel, message: String) {
    viewModel.eventChannel.emit(message)
}
