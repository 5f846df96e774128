/*
 * Builds an InjectingFragmentFactory on each get call from the map that the MapProviderFactory
 * yields and a logger, reading the map before the logger.
 */
package app.di.providers2;

import app.logging.Logger2;

import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

public final class MapFactory implements Factory<Object> {

    public final MapProviderFactory holder;
    public final javax.inject.Provider<Logger2> loggerProvider;

    public MapFactory(MapProviderFactory holder, javax.inject.Provider loggerProvider) {
        this.holder = holder;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // holder.get() is called on every get, so nothing from an earlier call is kept in this
        // factory.
        Map fragmentMap = this.holder.get();
        Logger2 firebaseLogService = this.loggerProvider.get();
        return new InjectingFragmentFactory(fragmentMap, firebaseLogService);
    }

}
