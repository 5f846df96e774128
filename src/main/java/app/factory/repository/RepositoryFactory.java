/*
 * Builds a new FilterOptionsByPoiUseCase on each get call from an OptionRepository and a logger,
 * calling the repository provider before the logger provider.
 */
package app.factory.repository;

import app.logging.Logger2;
import app.repository2.OptionRepository;

public final class RepositoryFactory implements inject.Provider {
    /**
     * Supplies the OptionRepository and is asked first in get.
     */
    public final provider.Provider<OptionRepository> tProvider;
    public final provider.Provider<Logger2> ebProvider;

    public RepositoryFactory(provider.Provider<OptionRepository> tProvider, provider.Provider<Logger2> ebProvider) {
        this.tProvider = tProvider;
        this.ebProvider = ebProvider;
    }

    @Override
    public final Object get() {
        OptionRepository optionRepository = this.tProvider.get();
        Logger2 firebaseLogService = this.ebProvider.get();
        return new FilterOptionsByPoiUseCase(optionRepository, firebaseLogService);
    }
}
