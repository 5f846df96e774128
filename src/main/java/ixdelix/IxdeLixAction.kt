package ixdelix

import fr.quarevan.app.ui.module.paymentcard.ixdelix.webview.IxdeLixResponse

/**
 * Events handled by IxdeLixViewModel.onAction. Every action except Retry produces the
 * screen's single result.
 */
sealed class IxdeLixAction {
    data class IxdeLixFailure(val response: IxdeLixResponse.Failure) :
        IxdeLixAction()

    data object Close : IxdeLixAction()
    data class IxdeLixCompleted(val response: IxdeLixResponse.Success) :
        IxdeLixAction()

    data object Retry : IxdeLixAction()
}
