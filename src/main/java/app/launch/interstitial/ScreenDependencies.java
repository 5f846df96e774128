/*
 * Bundles a logger provider, an AccountNavigator and three provider pairs into one holder whose
 * public final fields are set once in the constructor and never change afterwards.
 */
package app.launch.interstitial;

import account.update.AccountNavigator;

import app.di.factories.ProviderPairD;
import app.di.factories.ProviderPairG;
import app.di.factories.ProviderPairO;
import app.logging.Logger2;
import javax.inject.Provider;

/**
 * Holds injected dependencies.
 */
public final class ScreenDependencies {
    public final Provider<Logger2> loggerProvider;
    public final AccountNavigator accountNavigator;
    public final ProviderPairD providerPairD;
    public final ProviderPairO providerPairO;
    public final ProviderPairG providerPairG;

    /**
     * Accepts a raw Provider for the logger, and nothing here checks that it yields Logger2
     * instances before it is stored as Provider<Logger2>.
     */
    public ScreenDependencies(Provider loggerProvider, AccountNavigator accountNavigator, ProviderPairD providerPairD,
            ProviderPairO providerPairO, ProviderPairG providerPairG) {
        this.loggerProvider = loggerProvider;
        this.accountNavigator = accountNavigator;
        this.providerPairD = providerPairD;
        this.providerPairO = providerPairO;
        this.providerPairG = providerPairG;
    }
}
