package app.di.module;

import ui.destination.DestinationRepository;

/**
 * Every get() builds a new CompletionAddressFragment and nothing is cached here, so callers
 * receive distinct instances.
 */
public final class HelperProvider implements pa.d_2 {
    public final ViewModelProvider viewModelProvider;
    public final DestinationRepository destinationRepository;

    public HelperProvider(ViewModelProvider viewModelProvider, DestinationRepository destinationRepository) {
        this.viewModelProvider = viewModelProvider;
        this.destinationRepository = destinationRepository;
    }

    @Override
    public final Object get() {
        return new CompletionAddressFragment(this.viewModelProvider, this.destinationRepository);
    }
}
