/*
 * Startup step that waits for connectivity, then initializes the Didomi consent SDK with the
 * application context, logging any exception instead of propagating it.
 */
package app.startup.init

import android.app.Application
import android.content.Context
import fr.quarevan.app.startup.DidomiInitializer
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class DidomiInitLambda(
    private val initializer: DidomiInitializer,
    private val context: Context
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Wait until the device is online before initializing the SDK
        initializer.connectivityWatcher.isOnline.filter { it }.first()
        try {
            Didomi.getInstance().initialize(
                context as Application,
                DidomiInitializeParameters("YOUR_DIDOMI_API_KEY")
            )
        } catch (exception: Exception) {
            initializer.logger
                .error(exception, "Error while initializing the Didomi SDK")
        }
    }
}
