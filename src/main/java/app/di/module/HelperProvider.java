/*
 * Supplies a new CompletionAddressFragment on each get(); nothing is cached, so every call yields
 * a distinct fragment.
 */
package app.di.module;

import ui.destination.DestinationViewModelProvider;
import dagger.internal.Factory;

public final class HelperProvider implements Factory {
    public final ViewModelProvider viewModelProvider;
    public final DestinationViewModelProvider destinationRepository;

    public HelperProvider(ViewModelProvider viewModelProvider, DestinationViewModelProvider destinationRepository) {
        this.viewModelProvider = viewModelProvider;
        this.destinationRepository = destinationRepository;
    }

    @Override
    public final Object get() {
        // Both fields are handed over as the provider objects themselves, not as the results of
        // their get() calls.
        return new CompletionAddressFragment(this.viewModelProvider, this.destinationRepository);
    }
}
