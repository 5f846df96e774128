/*
 * Supplies ConfigurationsAccessBlockingUseCase instances by asking its logger and configuration
 * repository providers for a value on each call and passing both to the constructor, logger first.
 */
package app.sync;

import app.logging.Logger2;
import app.repository2.ConfigurationRepository;
import configuration.ConfigurationsAccessBlockingUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConfigurationsAccessBlockingUseCase on every get.
 */
public final class ConsentUpdater implements Factory {
    /**
     * Held as providers rather than values, so nothing is fetched until get runs.
     */
    public final Provider<Logger2> loggerProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public ConsentUpdater(Provider<Logger2> loggerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new ConfigurationsAccessBlockingUseCase(loggerProvider.get(), configurationRepositoryProvider.get());
    }
}
