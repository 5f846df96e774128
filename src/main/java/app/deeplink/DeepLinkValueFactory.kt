package app.deeplink

import fr.quarevan.app.ui.base.deeplink.DeepLink

/**
 * Reads an AppsFlyer deep_link_value as the name of a screen that takes no arguments, case
 * ignored. Any other value throws IllegalArgumentException, which DeepLinkHandler logs.
 */
class DeepLinkValueFactory : DeepLinkFactory {

    override fun create(deepLinkValue: String): DeepLink =
        listOf(
            DeepLink.G7Connect,
            DeepLink.Kiosk,
            DeepLink.Loyalty,
            DeepLink.History,
            DeepLink.Orders,
            DeepLink.Profile,
            DeepLink.Addresses,
            DeepLink.Accounts,
            DeepLink.CityPlaylists,
            DeepLink.Support,
            DeepLink.Tips,
        ).firstOrNull { it.toString().equals(deepLinkValue, ignoreCase = true) }
            ?: throw IllegalArgumentException("Unknown deep link value: $deepLinkValue")
}
