/*
 * Handles a failed booking validation after clearing the loading state. A PaymentIxdeLixError with
 * an authChallengeUrl navigates to the G7Connect destination. Any other error is mapped to a UI
 * model and posted on referentEmailEvent for a ReferenceError, or as a plain message otherwise.
 */
package fr.quarevan.app.ui.module.g7connect

import app.core.BaseError
import app.core.PaymentIxdeLixError
import app.core.ReferenceError
import app.navigation.Destination
import livedata.postEvent

/**
 * Reports a failed booking validation to the UI.
 */
class ResultEventHandler(private val receiver: G7ConnectViewModel) : (BaseError) -> Unit {

    override fun invoke(error: BaseError) {
        receiver.loadingEvent.value = false

        (error as? PaymentIxdeLixError)?.authChallengeUrl?.apply {
            receiver.taxiConnectedEvent.postEvent(Destination.G7Connect(this))
            // apply is inline, so this return exits invoke itself and no error message is posted
            // after the navigation.
            return
        }

        receiver.genericErrorUiMapper.toUiModel(error).let {
            when (error) {
                is ReferenceError -> receiver.referentEmailEvent.postEvent(it)
                else -> receiver.errorMessageEvent.postEvent(it.message)
            }
        }
    }
}
