/*
 * Raw Dagger factory for CartProcessor. It stores ten untyped providers, and on every get it
 * resolves each one, casts it to the matching constructor parameter type and adds the shared
 * ServiceLevelSelector instance as the eleventh argument. Because the providers carry no type, a
 * provider that yields the wrong type fails with a ClassCastException inside get, not at
 * construction.
 */
package app.booking.preorder;

import app.logging.Logger2;
import app.repository2.AddressRepository;
import app.repository2.OrderRepository;
import app.repository2.PoiRepository;
import app.repository2.ServiceLevelRepository;
import app.repository2.UserRepository;
import app.repository2.VehicleRepository;
import app.service.ServiceLevelSelector;
import app.ui.title.TitleFormatter;
import brand.AppBrand;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CartProcessor on each call, from the cart's repositories and use cases.
 */
public final class SettingsProvider implements Factory {
    /**
     * These providers are untyped: what each one must supply is fixed only by its cast in get, so
     * the field name is the sole guide.
     */
    public final Provider loggerProvider;
    public final Provider appBrandProvider;
    public final Provider paymentMethodUseCaseProvider;
    public final Provider userRepositoryProvider;
    public final Provider poiRepositoryProvider;
    public final Provider addressRepositoryProvider;
    public final Provider orderRepositoryProvider;
    public final Provider titleFormatterProvider;
    public final Provider serviceLevelRepositoryProvider;
    public final Provider vehicleRepositoryProvider;

    /**
     * Arguments are positional for whatever code builds this factory, so swapping two providers
     * still compiles and only fails later, at the casts in get.
     */
    public SettingsProvider(
            final Provider loggerProvider,
            final Provider appBrandProvider,
            final Provider paymentMethodUseCaseProvider,
            final Provider userRepositoryProvider,
            final Provider poiRepositoryProvider,
            final Provider addressRepositoryProvider,
            final Provider orderRepositoryProvider,
            final Provider titleFormatterProvider,
            final Provider serviceLevelRepositoryProvider,
            final Provider vehicleRepositoryProvider
    ) {
        this.loggerProvider = loggerProvider;
        this.appBrandProvider = appBrandProvider;
        this.paymentMethodUseCaseProvider = paymentMethodUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.poiRepositoryProvider = poiRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.titleFormatterProvider = titleFormatterProvider;
        this.serviceLevelRepositoryProvider = serviceLevelRepositoryProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The casts run in argument order, so the first mismatching provider decides which
        // ClassCastException is thrown, and every provider before it has already been resolved.
        // ServiceLevelSelector.INSTANCE is not injected, so every CartProcessor shares that one
        // object.
        return new CartProcessor(
                (Logger2) loggerProvider.get(),
                (AppBrand) appBrandProvider.get(),
                (PaymentMethodUseCase) paymentMethodUseCaseProvider.get(),
                (UserRepository) userRepositoryProvider.get(),
                (PoiRepository) poiRepositoryProvider.get(),
                (AddressRepository) addressRepositoryProvider.get(),
                (OrderRepository) orderRepositoryProvider.get(),
                (TitleFormatter) titleFormatterProvider.get(),
                (ServiceLevelRepository) serviceLevelRepositoryProvider.get(),
                (VehicleRepository) vehicleRepositoryProvider.get(),
                ServiceLevelSelector.INSTANCE
        );
    }
}
