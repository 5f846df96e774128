/*
 * Supplies the Didomi SDK instance on each get via Didomi.Companion.getInstance();
 * checkNotNullFromProvides throws if that call returns null. Holder keeps one shared provider.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.didomi.sdk.Didomi;

public final class DidomiInstanceProvider implements Factory {

    @Override
    public final Object get() {
        Didomi instance = Didomi.Companion.getInstance();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    public static final class Holder {
        public static final DidomiInstanceProvider INSTANCE = new DidomiInstanceProvider();
    }
}
