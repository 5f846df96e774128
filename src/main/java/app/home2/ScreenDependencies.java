package app.home2;

import cylarix.ViewModelProvider;
import app.logging.Logger2;
import app.network3.NetworkStateMonitor;
import app.provider.SwitchingProvider;

/**
 * Holds providers rather than resolved values, so ScreenFactory resolves them fresh for each view
 * model it creates.
 */
public final class ScreenDependencies {
    public final provision.Provider<Logger2> sessionProvider;
    public final provision.Provider<NetworkStateMonitor> appConfigProvider;
    public final ViewModelProvider featureSettings;
    public final SwitchingProvider router;

    public ScreenDependencies(provision.Provider provider, provision.Provider provider2, ViewModelProvider viewModelProvider, SwitchingProvider switchingProvider) {
        this.sessionProvider = provider;
        this.appConfigProvider = provider2;
        this.featureSettings = viewModelProvider;
        this.router = switchingProvider;
    }
}
