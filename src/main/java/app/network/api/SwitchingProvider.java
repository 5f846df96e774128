/*
 * Serves two bindings chosen by providerId. Id 0 asks the delegate for a BaseUrlProvider and wraps
 * it in an ApiUrlFactory. Any other id casts the delegate to GrandPublicStoreOrServiceProvider and
 * wraps its data store in a UserDataHolder. The API factories in this package all need the id-0
 * form.
 */
package app.network.api;

import app.network.core.BaseUrlProvider;
import app.preferences.UserDataHolder;
import preferences.GrandPublicStoreOrServiceProvider;

public final class SwitchingProvider implements dagger.internal.Factory {
    public final javax.inject.Provider delegate;

    public final int providerId;

    public SwitchingProvider(final javax.inject.Provider delegate, final int id) {
        this.providerId = id;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch(this.providerId) {
            case 0:
                {
                    BaseUrlProvider baseUrlProvider = (BaseUrlProvider) this.delegate.get();
                    return new ApiUrlFactory(baseUrlProvider);
                }
            default:
                {
                    // Here the delegate object itself is cast, not the value it returns. A
                    // non-zero id with any other delegate type throws ClassCastException.
                    f2.k_2 dataStore = (f2.k_2) ((GrandPublicStoreOrServiceProvider) this.delegate).get();
                    return new UserDataHolder(dataStore);
                }
        }
    }
}
