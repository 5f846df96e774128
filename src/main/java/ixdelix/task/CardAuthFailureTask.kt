/*
 * Runnable that forwards a failed bridge response to the fragment's view model as an
 * IxdeLixFailure action.
 */
package ixdelix.task

import ixdelix.IxdeLixAction
import fr.quarevan.app.ui.module.paymentcard.ixdelix.webview.IxdeLixBridge
import fr.quarevan.app.ui.module.paymentcard.ixdelix.webview.IxdeLixResponse

internal class CardAuthFailureTask(
    val owner: IxdeLixBridge,
    val response: IxdeLixResponse
) : Runnable {
    override fun run() {
        // With no callback set there is nothing to notify, so the task ends without acting.
        val callback = owner.callback ?: return
        val failure = response.failure!!
        callback.fragment.viewModel
            .onAction(IxdeLixAction.IxdeLixFailure(failure))
    }
}
