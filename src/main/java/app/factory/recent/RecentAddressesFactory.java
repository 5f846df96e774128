package app.factory.recent;

import app.address5.FilterAddressesProvider;
import app.address5.FilterAddressesUseCase;
import app.logging.Logger2;

import fr.quarevan.app.ui.module.address.recent.BeldaDorUiMapper;
import fr.quarevan.app.ui.module.address.recent.RecentAddressesViewModel;

public final class RecentAddressesFactory implements inject.Provider {

    public final FilterAddressesProvider filterProvider;
    public final ResourcesFactory resourcesFactory;
    public final provider.Provider<Logger2> loggerProvider;

    public RecentAddressesFactory(FilterAddressesProvider filterProvider, ResourcesFactory resourcesFactory, provider.Provider<Logger2> loggerProvider) {
        this.filterProvider = filterProvider;
        this.resourcesFactory = resourcesFactory;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Every call builds a fresh view model with its own mapper, because resourcesFactory.get()
     * creates a new BeldaDorUiMapper each time. A filterProvider result that is not a
     * FilterAddressesUseCase throws ClassCastException.
     */
    @Override
    public final Object get() {
        FilterAddressesUseCase filterAddressesUseCase = (FilterAddressesUseCase) this.filterProvider.get();
        BeldaDorUiMapper uiMapper = (BeldaDorUiMapper) this.resourcesFactory.get();
        Logger2 firebaseLogService = this.loggerProvider.get();
        return new RecentAddressesViewModel(filterAddressesUseCase, uiMapper, firebaseLogService);
    }

}
