/*
 * Assembles an IsBriroTecEnabled from a logger, an option repository and a configuration
 * repository. Each of these comes from its own typed javax.inject.Provider when get runs, not at
 * construction.
 */
package app.factory.repository;

import app.logging.Logger2;
import app.repository2.ConfigurationRepository;
import app.repository2.OptionRepository;

public final class ServiceFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final javax.inject.Provider<OptionRepository> optionRepositoryProvider;
    public final javax.inject.Provider<ConfigurationRepository> configRepositoryProvider;

    /**
     * Only stores the three providers. None of them is called here, so their objects are not
     * requested until get runs.
     */
    public ServiceFactory(javax.inject.Provider<Logger2> loggerProvider, javax.inject.Provider<OptionRepository> optionRepositoryProvider, javax.inject.Provider<ConfigurationRepository> configRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.optionRepositoryProvider = optionRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    /**
     * Returns a new IsBriroTecEnabled on every call. The providers run in this order: logger,
     * option repository, then configuration repository. That is also the constructor order.
     */
    @Override
    public final Object get() {
        // If any provider throws, the later providers are not called and no IsBriroTecEnabled is
        // built.
        Logger2 firebaseLogService = this.loggerProvider.get();
        OptionRepository optionRepository = this.optionRepositoryProvider.get();
        ConfigurationRepository configurationRepository = this.configRepositoryProvider.get();
        return new IsBriroTecEnabled(firebaseLogService, optionRepository, configurationRepository);
    }
}
