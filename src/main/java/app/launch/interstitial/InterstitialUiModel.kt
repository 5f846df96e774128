package app.launch.interstitial

import java.net.URL
import java.time.Duration

/**
 * What the interstitial screen shows of one interstitial: its texts, image and action link, whether
 * it may be skipped for good (focusId names it then), and how long it stays before the timer ends
 * it (null: until closed).
 */
data class InterstitialUiModel(
    @JvmField val id: String,
    val focusId: String,
    val title: String?,
    val subtitle: String?,
    val imageUrl: URL?,
    val body: String?,
    @JvmField val actionUrl: String?,
    val actionTitle: String?,
    val showSkip: Boolean,
    val duration: Duration?,
)
