/*
 * Supplies SyncUseCase instances to the injection graph by pulling a logger, a configuration
 * repository, a listener and a ping repository from its four providers and passing them in that
 * order.
 */
package app.sync;

import app.callback.Listener;
import app.logging.Logger2;
import app.repository2.ConfigurationRepository;
import app.repository2.PingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SyncUseCase on every get.
 */
public final class ConsentChecker implements Factory {
    /**
     * Providers are read only inside get, so each SyncUseCase gets whatever instances the
     * providers hand out at that moment.
     */
    public final Provider<Logger2> loggerProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<Listener> crashReporterProvider;
    public final Provider<PingRepository> pingRepositoryProvider;

    public ConsentChecker(Provider<Logger2> loggerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<Listener> crashReporterProvider, Provider<PingRepository> pingRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.pingRepositoryProvider = pingRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the SyncUseCase constructor.
        return new SyncUseCase(loggerProvider.get(), configurationRepositoryProvider.get(), crashReporterProvider.get(), pingRepositoryProvider.get());
    }
}
