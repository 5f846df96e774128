/*
 * A factory that asks the DebugSwitchingProvider for a DebugSwitching on each get and wraps it in
 * a new WarningFollowMapper, so every call yields a fresh mapper.
 */
package app.mapper;

import app.debug.DebugSwitching;

import app.di.DebugSwitchingProvider;

public final class CacheProvider implements dagger.internal.Factory {
    public final DebugSwitchingProvider cacheSource;

    public CacheProvider(DebugSwitchingProvider debugSwitchingProvider) {
        this.cacheSource = debugSwitchingProvider;
    }

    @Override
    public final Object get() {
        DebugSwitching provide = (DebugSwitching) this.cacheSource.get();
        return new WarningFollowMapper(provide);
    }
}
