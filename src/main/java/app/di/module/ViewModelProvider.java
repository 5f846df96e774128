/*
 * Factory that assembles an AddressSearchViewModel from five providers and resolves each of them
 * afresh on every get().
 */
package app.di.module;

import app.address5.AddressSearchUseCase;
import app.address5.GetAddressUseCase;
import app.address5.GetOrderAddressUseCase;
import app.logging.Logger2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelProvider implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider addressConfig;
    public final Provider addressSettings;
    public final Provider addressStore;
    public final Provider serviceProvider;

    public ViewModelProvider(Provider loggerProvider, Provider addressConfig, Provider addressSettings, Provider addressStore, Provider serviceProvider) {
        this.loggerProvider = loggerProvider;
        this.addressConfig = addressConfig;
        this.addressSettings = addressSettings;
        this.addressStore = addressStore;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        Logger2 logger2 = this.loggerProvider.get();
        // The raw providers are cast by position: addressConfig to AddressSearchUseCase,
        // addressSettings to GetAddressUseCase, addressStore to GetOrderAddressUseCase and
        // serviceProvider to HighlightedTextBuilder. A provider that yields another type fails
        // with ClassCastException, and swapping constructor arguments silently swaps these
        // dependencies.
        return new AddressSearchViewModel(logger2, (AddressSearchUseCase) this.addressConfig.get(), (GetAddressUseCase) this.addressSettings.get(), (GetOrderAddressUseCase) this.addressStore.get(), (HighlightedTextBuilder) this.serviceProvider.get());
    }
}
