/*
 * Builds a new AvailabilityDbMapper on each get() call, handing it the Logger2 that loggerProvider
 * returns at that moment.
 */
package app.db.mapper;

import app.logging.Logger2;

public final class RepositoryProviderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Logger2> loggerProvider;

    public RepositoryProviderFactory(javax.inject.Provider<Logger2> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        Logger2 logger2 = loggerProvider.get();
        return new AvailabilityDbMapper(logger2);
    }
}
