/*
 * A Dagger Factory: each get() asks both providers for an instance and passes them, monitor first,
 * to the AnalyticsHolder constructor. Whether two holders share a monitor or a tracker depends
 * only on how those providers are scoped.
 */
package app.deeplink;

import app.account.NetworkMonitor;
import app.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AnalyticsHolder on every get.
 */
public final class AuthService implements Factory {
    public final Provider<NetworkMonitor> monitorProvider;
    public final Provider<AnalyticsTracker> trackerProvider;

    public AuthService(Provider<NetworkMonitor> monitorProvider, Provider<AnalyticsTracker> trackerProvider) {
        this.monitorProvider = monitorProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        return new AnalyticsHolder(monitorProvider.get(), trackerProvider.get());
    }
}
