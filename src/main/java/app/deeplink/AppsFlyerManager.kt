/*
 * Starts the AppsFlyer SDK, skipping repeat calls once it has started, and publishes the deep
 * links it reports: initialize registers a DeepLinkHandler, which writes parsed links into
 * deeplinkState.
 */
package app.deeplink

import android.content.Context
import app.logging.Logger2
import com.appsflyer.AppsFlyerLib
import fr.quarevan.app.ui.base.deeplink.DeepLink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AppsFlyerManager(
    private val appflyerLib: AppsFlyerLib,
    private val applicationContext: Context,
    internal val deeplinkFactory: DeepLinkFactory,
    internal val logger: Logger2,
    private val ioCoroutineContext: CoroutineContext,
) {
    internal val deeplinkState: MutableStateFlow<DeepLink?> = MutableStateFlow(null)
    val deeplinkFlow = deeplinkState
    private var initialized: Boolean = false

    suspend fun initialize() {
        if (initialized) {
            logger.info("Appsflyer is already initialized. Skipping.", null)
            return
        }
        // Only init runs on ioCoroutineContext; the following calls run on the caller's context.
        withContext(ioCoroutineContext) { appflyerLib.init(APPSFLYER_DEV_KEY, null, applicationContext) }
        appflyerLib.setDebugLog(false)
        appflyerLib.subscribeForDeepLink(DeepLinkHandler(this))
        appflyerLib.start(applicationContext)
        // Set last, so if any earlier step throws, the flag stays false and a later call runs
        // every step again.
        initialized = true
    }


    companion object {
        private const val APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }

}
