/*
 * Runnable that forwards a successful bridge response to the fragment's view model as an
 * IxdeLixCompleted action.
 */
package ixdelix.task

import ixdelix.IxdeLixAction
import fr.quarevan.app.ui.module.paymentcard.ixdelix.webview.IxdeLixBridge
import fr.quarevan.app.ui.module.paymentcard.ixdelix.webview.IxdeLixResponse

internal class CardAuthSuccessTask(
    val owner: IxdeLixBridge,
    val response: IxdeLixResponse
) : Runnable {

    override fun run() {
        val callback = owner.callback ?: return
        // Requires response.success to be set; a null here throws NullPointerException.
        val success = response.success!!
        callback.fragment.viewModel
            .onAction(IxdeLixAction.IxdeLixCompleted(success))
    }
}
