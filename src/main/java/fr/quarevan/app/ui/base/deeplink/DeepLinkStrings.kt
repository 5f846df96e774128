package fr.quarevan.app.ui.base.deeplink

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
)
