package app.di.providers2;

import app.logging.Logger2;

import inject.MapHolder;

import java.util.Map;

public final class MapFactory implements inject.Provider {

    public final MapHolder holder;
    public final provider.Provider<Logger2> loggerProvider;

    /**
     * loggerProvider is a raw Provider. A value that is not a Logger2 fails only in get(), with
     * ClassCastException.
     */
    public MapFactory(MapHolder holder, provider.Provider loggerProvider) {
        this.holder = holder;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        Map fragmentMap = (Map) this.holder.map;
        Logger2 firebaseLogService = this.loggerProvider.get();
        return new InjectingFragmentFactory(fragmentMap, firebaseLogService);
    }

}
