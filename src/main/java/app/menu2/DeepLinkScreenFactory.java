/*
 * Implements MenuViewModel.Factory. It takes one instance from each provider in
 * DeepLinkDependencies and passes them, with the caller's deep link and bookings navigation view
 * model, into a new MenuViewModel. Each create call asks every provider again. A provider that
 * builds new objects, such as ResourceBundleProvider, therefore gives each view model its own
 * instance.
 */
package app.menu2;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.booking.ObserveBookingsUseCase;
import app.di.providers6.CheckG7ConnectAvailabilityUseCase;
import app.g7connect.G7ConnectAlertMapper;
import app.kiosk.CheckIsNewUseCase;
import app.kiosk.CheckKioskEnabledUseCase;
import app.kiosk.KioskStateUseCase;
import app.location.LocationSource;
import app.logging.Logger2;
import app.bravitra.MusicEnabledUseCase;
import app.user.UserUseCase;
import booking.viewmodel.BookingsNavigationViewModel;
import account.update.ObserveUsersUseCase;
import brand.AppBrand;
import fr.quarevan.app.ui.base.deeplink.DeepLink;
import tip.GetTipEnabledUseCase;

public final class DeepLinkScreenFactory implements MenuViewModel.Factory {
    public final DeepLinkDependencies dependencies;

    public DeepLinkScreenFactory(DeepLinkDependencies deepLinkDependencies) {
        this.dependencies = deepLinkDependencies;
    }

    @Override
    public final MenuViewModel create(DeepLink deepLink, BookingsNavigationViewModel bookingsNavigationViewModel) {
        DeepLinkDependencies deepLinkDependencies = this.dependencies;
        // Arguments follow the MenuViewModel constructor order. The casts are checked only at
        // runtime, so a provider stored in the wrong field throws ClassCastException here instead
        // of failing to compile. The brand is always AppBrand.GP, and each view model gets a new
        // ViewModelLiveDataHolder.
        return new MenuViewModel(
                deepLinkDependencies.locationRepository.get(),
                deepLinkDependencies.configProvider.get(),
                AppBrand.GP,
                new ViewModelLiveDataHolder(), (MusicEnabledUseCase) deepLinkDependencies.networkClient.get(),
                (CheckKioskEnabledUseCase) deepLinkDependencies.sessionStore.get(),
                (KioskStateUseCase) deepLinkDependencies.bookingStore.get(),
                (CheckIsNewUseCase) deepLinkDependencies.paymentStore.get(),
                (UserUseCase) deepLinkDependencies.pricingProvider.get(),
                (GetTipEnabledUseCase) deepLinkDependencies.vehicleRepository.get(),
                (CheckG7ConnectAvailabilityUseCase) deepLinkDependencies.addressRepository.get(),
                (MenuUiMapper) deepLinkDependencies.navigator.get(),
                (G7ConnectAlertMapper) deepLinkDependencies.notifier.get(),
                (ObserveBookingsUseCase) deepLinkDependencies.resourceProvider.get(),
                deepLinkDependencies.featureProvider.get(),
                deepLinkDependencies.statusProvider.get(),
                (Context) deepLinkDependencies.contextProvider.get(),
                deepLink, bookingsNavigationViewModel);
    }
}
