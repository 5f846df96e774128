package app.didomi.bridge

import channel.BeaconSink
import channel.FlowUtils
import viewmodel.ForgotPasswordViewModel

/**
 * Registers the consent listener and a ready listener on the same sink, then suspends until the
 * sink closes.
 */
internal suspend fun consentSetupCoroutine(
    scope: BeaconSink<Boolean>,
    holder: DidomiHolder,
) {
    val didomi = holder.didomi
    val consentStatusListener = ConsentStatusListener(scope, didomi)
    didomi.addEventListener(consentStatusListener)

    val readyListener = ForgotPasswordViewModel(scope, holder)
    holder.didomi.onReady(readyListener)

    // Suspends until the scope closes, then removes the listener
    val cleanup = ListenerRemover(holder, consentStatusListener)
    FlowUtils.awaitClose(scope, cleanup)
}
