package app.didomi.bridge

import io.didomi.sdk.Didomi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Holds the Didomi instance shared by the setup coroutine and its listeners.
 */
internal class DidomiHolder(
    val didomi: Didomi,
) {
    /**
     * Emits whether the user's consent status is complete, once the SDK is ready and on each
     * consent change, until the collector stops.
     */
    fun userConsentCompletedFlow(): Flow<Boolean> = callbackFlow { consentSetupCoroutine(this, this@DidomiHolder) }
}
