/*
 * Contract DeepLinkHandler uses to turn a deep_link_value string into a DeepLink.
 */
package app.deeplink

import fr.quarevan.app.ui.base.deeplink.DeepLink

interface DeepLinkFactory {

    fun create(deepLinkValue: String): DeepLink
}
