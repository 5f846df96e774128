/*
 * A raw-typed Dagger factory over the logger and sync source providers; get() reads both and
 * returns the new use case as Object.
 */
package sync;

import app.logging.Logger2;
import app.repository2.SyncSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SyncStatusUseCase on every get.
 */
public final class CacheA implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<SyncSource> syncSourceProvider;

    public CacheA(Provider<Logger2> loggerProvider, Provider<SyncSource> syncSourceProvider) {
        this.loggerProvider = loggerProvider;
        this.syncSourceProvider = syncSourceProvider;
    }

    /**
     * Because Factory is raw here, callers get Object and must cast it to SyncStatusUseCase.
     */
    @Override
    public final Object get() {
        return new SyncStatusUseCase(loggerProvider.get(), syncSourceProvider.get());
    }
}
