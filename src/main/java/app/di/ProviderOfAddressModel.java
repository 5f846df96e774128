/*
 * Each get returns a new DidomiAppsIdentifier; Holder keeps one shared instance of this field-less
 * provider.
 */
package app.di;

import app.booking2.DidomiAppsIdentifier;
import dagger.internal.Factory;

public final class ProviderOfAddressModel implements Factory {

    @Override
    public final Object get() {
        return new DidomiAppsIdentifier();
    }

    public static final class Holder {
        public static final ProviderOfAddressModel INSTANCE = new ProviderOfAddressModel();
    }
}
