/*
 * Registers a consent listener and a ready callback that both feed the given producer scope, then
 * suspends until that scope closes.
 */
package app.didomi.bridge

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun consentSetupCoroutine(
    scope: ProducerScope<Boolean>,
    holder: DidomiHolder,
) {
    val didomi = holder.didomi
    val consentStatusListener = ConsentStatusListener(scope, didomi)
    didomi.addEventListener(consentStatusListener)

    val readyListener = ReadyStatusCallable(scope, holder)
    holder.didomi.onReady(readyListener)

    // Suspends until the scope closes, then removes the listener
    val cleanup = ListenerRemover(holder, consentStatusListener)
    // Without awaitClose, callbackFlow fails with IllegalStateException once this block returns.
    scope.awaitClose { cleanup.invoke() }
}
