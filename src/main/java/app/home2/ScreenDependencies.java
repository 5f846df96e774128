/*
 * Bundles the providers that ScreenFactory reads when it builds a home screen view model: a
 * logger, a network state monitor, a ViewModelProvider whose value is cast to CylaRixUseCase, and
 * a provider whose value is cast to ResourceHolder. It only stores them; nothing is resolved until
 * ScreenFactory calls get.
 */
package app.home2;

import cylarix.ViewModelProvider;
import app.logging.Logger2;
import app.network3.NetworkStateMonitor;
import javax.inject.Provider;

public final class ScreenDependencies {
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final javax.inject.Provider<NetworkStateMonitor> networkStateMonitorProvider;
    public final ViewModelProvider featureSettings;
    public final Provider router;

    public ScreenDependencies(javax.inject.Provider provider, javax.inject.Provider provider2, ViewModelProvider viewModelProvider, Provider switchingProvider) {
        this.loggerProvider = provider;
        this.networkStateMonitorProvider = provider2;
        this.featureSettings = viewModelProvider;
        this.router = switchingProvider;
    }
}
