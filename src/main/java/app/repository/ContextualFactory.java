/*
 * Builds a new DeviceIdProvider from a Logger2 and a Pi.H_2 each time get() runs.
 */
package app.repository;

import app.logging.Logger2;

public final class ContextualFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Logger2> contextProvider;
    public final dagger.internal.Provider clockProvider;

    /**
     * The Pi.H_2 provider comes first and the Logger2 provider second, the reverse of the order
     * DeviceIdProvider takes them.
     */
    public ContextualFactory(dagger.internal.Provider clockProvider, javax.inject.Provider contextProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override 
    public final Object get() {
        Logger2 contextLogger = this.contextProvider.get();
        Pi.H_2 coroutineScope = (Pi.H_2) this.clockProvider.get();
        return new DeviceIdProvider(contextLogger, coroutineScope);
    }
}
