/*
 * Builds one of two use cases from a shared pair of providers, chosen by the kind fixed at
 * construction: 0 gives a TipSettingsUseCase, and any other value, such as 1 or -1, gives an
 * AddressAutocompleteUseCase. The providers are untyped, so a provider of the wrong type fails
 * with ClassCastException only when get() runs.
 */
package app.di.choice;

import app.address5.AddressAutocompleteUseCase;
import app.logging.Logger2;
import app.repository2.AddressRepository;
import app.repository2.TipRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlternateFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;
    
    public AlternateFactory(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
        case 0:
            // In both branches the first provider must yield a Logger2.
            Logger2 tracer = (Logger2) this.firstProvider.get();
            TipRepository tipRepository = (TipRepository) this.secondProvider.get();
            
            return new TipSettingsUseCase(tracer, tipRepository);
        default:
            Logger2 logger = (Logger2) this.firstProvider.get();
            // The address use case takes the repository before the logger, the reverse of the
            // order in which the providers are read.
            AddressRepository addressRepository = (AddressRepository) this.secondProvider.get();
            return new AddressAutocompleteUseCase(addressRepository, logger);
        }
    }
}
