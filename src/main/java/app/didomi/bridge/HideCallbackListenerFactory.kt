package app.didomi.bridge

import io.didomi.sdk.functionalinterfaces.DidomiEventListener

/**
 * Makes a listener that calls back when the consent notice or preferences are hidden.
 */
class HideCallbackListenerFactory {
    fun create(callback: () -> Unit): DidomiEventListener = HideCallbackListener(callback)
}
