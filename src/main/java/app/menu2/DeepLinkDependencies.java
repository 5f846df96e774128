/*
 * Bundles the sixteen providers that DeepLinkScreenFactory needs to build a MenuViewModel; this
 * class only stores them and calls none of them. Most fields are raw factories whose get() result
 * the factory casts. The logger, analytics tracker and location source come from typed
 * javax.inject.Provider fields, and the Context comes from an InstanceFactory.
 */
package app.menu2;

import account.update.AccountNavigator;
import app.analytics.AnalyticsTracker;
import app.booking.ObserveBookingsProvider;
import app.di.providers6.BookingFlowProvider;
import app.g7connect.TipResourcesFactory;
import app.kiosk.CheckIsNewProvider;
import app.kiosk.KioskEnabledProvider;
import app.kiosk.KioskStateProvider;
import app.location.LocationSource;
import app.logging.Logger2;
import app.bravitra.MusicEnabledProvider;
import app.services.ServiceSwitchProvider;
import app.user.UserUseCaseProvider;
import dagger.internal.InstanceFactory;
import tip.TipEnabledProvider;

/**
 * Field names do not describe what the fields hold; sessionStore, for example, holds a
 * KioskEnabledProvider. Go by each field's declared type.
 */
public final class DeepLinkDependencies {
    public final TipResourcesFactory notifier;
    public final KioskEnabledProvider sessionStore;
    public final KioskStateProvider bookingStore;
    public final CheckIsNewProvider paymentStore;
    public final UserUseCaseProvider pricingProvider;
    public final TipEnabledProvider vehicleRepository;
    public final BookingFlowProvider addressRepository;
    /**
     * Holds the ResourceBundleProvider, whose get() builds a new MenuUiMapper from Resources.
     */
    public final ResourceBundleProvider navigator;
    public final ObserveBookingsProvider resourceProvider;
    public final AccountNavigator locationRepository;
    /**
     * Declared as Provider<Logger2> but filled from a raw Provider parameter, so the element type
     * is not checked when the object is built.
     */
    public final javax.inject.Provider<Logger2> configProvider;
    public final ServiceSwitchProvider analyticsTracker;
    public final MusicEnabledProvider networkClient;
    public final javax.inject.Provider<LocationSource> statusProvider;
    public final javax.inject.Provider<AnalyticsTracker> featureProvider;
    /**
     * Yields the android Context given to the view model; DeepLinkScreenFactory casts its get()
     * result.
     */
    public final InstanceFactory contextProvider;

    /**
     * Parameter order differs from field order, and some parameter names differ from their fields.
     * orderTrackingContent fills locationRepository, loggerProvider fills configProvider, and
     * serviceSwitchProvider fills analyticsTracker. Three parameters are raw
     * javax.inject.Provider, so a provider of the wrong element type only fails when its result is
     * used in DeepLinkScreenFactory.create.
     */
    public DeepLinkDependencies(AccountNavigator orderTrackingContent, javax.inject.Provider loggerProvider,
                                ServiceSwitchProvider serviceSwitchProvider, MusicEnabledProvider musicEnabledProvider,
                                KioskEnabledProvider kioskEnabledProvider, KioskStateProvider kioskStateProvider,
                                CheckIsNewProvider checkIsNewProvider, UserUseCaseProvider userUseCaseProvider,
                                TipEnabledProvider tipEnabledProvider, BookingFlowProvider bookingFlowProvider,
                                ResourceBundleProvider resourceBundleProvider, TipResourcesFactory tipResourcesFactory,
                                ObserveBookingsProvider observeBookingsProvider, javax.inject.Provider analyticsTrackerProvider,
                                javax.inject.Provider locationSourceProvider, InstanceFactory providerHolder) {
        this.locationRepository = orderTrackingContent;
        this.configProvider = loggerProvider;
        this.analyticsTracker = serviceSwitchProvider;
        this.networkClient = musicEnabledProvider;
        this.sessionStore = kioskEnabledProvider;
        this.bookingStore = kioskStateProvider;
        this.paymentStore = checkIsNewProvider;
        this.pricingProvider = userUseCaseProvider;
        this.vehicleRepository = tipEnabledProvider;
        this.addressRepository = bookingFlowProvider;
        this.navigator = resourceBundleProvider;
        this.notifier = tipResourcesFactory;
        this.resourceProvider = observeBookingsProvider;
        this.featureProvider = analyticsTrackerProvider;
        this.statusProvider = locationSourceProvider;
        this.contextProvider = providerHolder;
    }
}
