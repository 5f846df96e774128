package app.factory.repository;

import app.logging.Logger2;
import app.repository2.ConfigurationRepository;
import app.repository2.OptionRepository;

public final class ServiceFactory implements inject.Provider {
    public final provider.Provider<Logger2> loggerProvider;
    public final provider.Provider<OptionRepository> optionRepositoryProvider;
    public final provider.Provider<ConfigurationRepository> configRepositoryProvider;

    public ServiceFactory(provider.Provider<Logger2> loggerProvider, provider.Provider<OptionRepository> optionRepositoryProvider, provider.Provider<ConfigurationRepository> configRepositoryProvider) {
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
        Logger2 firebaseLogService = this.loggerProvider.get();
        OptionRepository optionRepository = this.optionRepositoryProvider.get();
        ConfigurationRepository configurationRepository = this.configRepositoryProvider.get();
        return new IsBriroTecEnabled(firebaseLogService, optionRepository, configurationRepository);
    }
}
