/*
 * Groups a NetworkMonitor and an AnalyticsTracker so both can be passed as one value.
 */
package app.deeplink

import app.account.NetworkMonitor
import app.analytics.AnalyticsTracker

class AnalyticsHolder(
    val monitor: NetworkMonitor,
    val tracker: AnalyticsTracker,
)
