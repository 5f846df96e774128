package fr.quarevan.app.ui.base.deeplink

import androidx.fragment.app.Fragment

/**
 * The parts of a launch link that name a deep link: its scheme and host, and the path prefix of
 * each screen that a link can open.
 */
class DeepLinkStrings(
    val scheme: String,
    val host: String,
    val g7ConnectPath: String,
    val kioskPath: String,
    val commandPath: String,
) {
    /**
     * The deep link named by the data of the fragment's activity intent, or null when its scheme,
     * host or path prefix names none.
     */
    fun extractDeepLinkData(fragment: Fragment): DeepLink? {
        val data = fragment.requireActivity().intent.data
        return when {
            // Scheme and host must both match, otherwise there is no deeplink even if the path fits.
            data == null || data.scheme != scheme || data.host != host -> null
            // Prefixes are tried in this order, so a path matching several takes the first. A null
            // path yields null.
            data.path?.startsWith(g7ConnectPath) == true -> DeepLink.G7Connect
            data.path?.startsWith(kioskPath) == true -> DeepLink.Kiosk
            // If a query parameter is absent, departure or arrival is null.
            data.path?.startsWith(commandPath) == true -> DeepLink.Command(
                departure = data.getQueryParameter("departure"),
                arrival = data.getQueryParameter("arrival"),
            )
            else -> null
        }
    }
}
