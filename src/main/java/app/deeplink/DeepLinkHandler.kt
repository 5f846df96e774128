/*
 * Handles AppsFlyer deep-link results: a found link's deep_link_value becomes a DeepLink via the
 * manager's factory and is stored in the manager's state, while other outcomes are only logged or
 * ignored.
 */
package app.deeplink

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

internal class DeepLinkHandler(
    private val manager: AppsFlyerManager,
) : DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) =
        when (deepLinkResult.status) {
            null -> manager.logger.verbose("An error occured during Appsflyer deeplink status handle.")
            DeepLinkResult.Status.FOUND -> {
                val deepLinkValue = deepLinkResult.deepLink.getStringValue("deep_link_value")
                if (deepLinkValue == null) {
                    manager.logger.verbose("Null deeplink value on found deeplink. Should not happen.")
                } else {
                    try {
                        // An IllegalArgumentException from the factory is logged and leaves the
                        // previous state value in place.
                        val deepLink = manager.deeplinkFactory.create(deepLinkValue)
                        // StateFlow skips a value equal to the current one, so receiving the same
                        // link again does not notify collectors a second time.
                        manager.deeplinkState.value = deepLink
                    } catch (e: IllegalArgumentException) {
                        manager.logger.logThrowable(e)
                    }
                    Unit
                }
            }
            DeepLinkResult.Status.NOT_FOUND -> Unit
            DeepLinkResult.Status.ERROR -> {
                manager.logger.verbose("An error occured during Appsflyer deeplink handle. ${deepLinkResult.error}")
            }
        }

}
