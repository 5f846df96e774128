package paymentcard

import app.account.NetworkMonitor
import app.analytics.AnalyticsTracker
import app.logging.Logger2
import javax.inject.Provider

/** What the card page dialog's view model is built from (PaymentCardHostComponentBuilder). */
class PaymentCardDependencies(
    @JvmField val analyticsProvider: Provider<AnalyticsTracker>,
    @JvmField val networkMonitorProvider: Provider<NetworkMonitor>,
    @JvmField val currentUserProvider: Provider<*>,
    @JvmField val userLoginProvider: Provider<*>,
    @JvmField val loggerProvider: Provider<Logger2>,
)
