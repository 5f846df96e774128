/*
 * Holds a ProviderHolder and an HttpClientProvider side by side. It only stores them and never
 * reads or calls either one.
 */
package app.ui.glue;

import app.di.HttpClientProvider;
import inject.ProviderHolder;

public final class ProviderPair {
    public final ProviderHolder contextProvider;
    public final HttpClientProvider settingsProvider;

    public ProviderPair(ProviderHolder providerHolder, HttpClientProvider httpClientProvider) {
        this.contextProvider = providerHolder;
        this.settingsProvider = httpClientProvider;
    }
}
