/*
 * Holds the collaborators of the booking edit screen as one immutable bundle: the constructor
 * stores its twenty-six arguments unchanged in public final fields, in the same order, and does no
 * checking or work of its own. Consumers read the fields directly, and two dependencies arrive as
 * javax.inject.Provider, so their instances are obtained by calling get() when needed rather than
 * when the bundle is built.
 */
package app.booking.edit;

import app.repository.PaymentRepository;
import javax.inject.Provider;

public final class BookingEditDependencies {
    public final app.services.ServiceSwitchProvider sessionStore;
    public final account.update.VehicleCatalog vehicleCatalog;
    public final app.terms.AddressBook addressBook;
    public final app.booking.PricingService pricingService;
    public final PaymentRepository paymentRepository;
    /**
     * Declared as Provider<app.logging.Logger2>, but the constructor accepts a raw Provider, so
     * the type argument is not checked where the bundle is built and a provider of the wrong type
     * only fails once the result of get() is used.
     */
    public final Provider<app.logging.Logger2> analyticsProvider;
    public final app.booking.TariffService tariffService;
    public final app.booking.preorder.LocationService locationService;
    public final app.di.providers.RideProviders dateFormatter;
    public final app.di.providers.AuthProviders timeFormatter;
    public final app.injection.viewmodels.ScreenDataFactory configStore;
    public final app.address5.ResourceProvider resourceProvider;
    public final app.adaptation.BookingEditMapper bookingEditMapper;
    public final app.booking.PaymentMethodService paymentMethodService;
    public final account.update.NotificationCenter notificationCenter;
    public final account.update.TripRepository tripRepository;
    public final app.factory.repository.ServiceFactory flowNavigator;
    public final app.factory.repository.RepositoryFactory fareCalculator;
    public final TutorialSectionDao bookingRouter;
    public final app.errors2.LocaleProvider localeProvider;
    public final app.tripdate.labels.EventTracker eventTracker;
    public final features.FeatureFlags featureFlags;
    public final app.ui.title.PreferenceStore preferenceStore;
    /**
     * Same raw-Provider rule as analyticsProvider; because both Provider parameters are raw,
     * swapping them at the call site still compiles, so keep the argument order aligned with the
     * constructor.
     */
    public final Provider<app.account.NetworkMonitor> walletProvider;
    public final app.partner.DataSourceProvider errorReporter;
    public final usecase.CancelPolicy cancelPolicy;

    /**
     * Arguments are matched by position; apart from the two raw Provider parameters, each
     * parameter has its own declared type, so a misplaced argument of those types is rejected at
     * compile time. Nothing here rejects null.
     */
    public BookingEditDependencies(app.services.ServiceSwitchProvider sessionStore, account.update.VehicleCatalog vehicleCatalog, app.terms.AddressBook addressBook, app.booking.PricingService pricingService, PaymentRepository paymentRepository, Provider analyticsProvider, app.booking.TariffService tariffService, app.booking.preorder.LocationService locationService, app.di.providers.RideProviders dateFormatter, app.di.providers.AuthProviders timeFormatter, app.injection.viewmodels.ScreenDataFactory configStore, app.address5.ResourceProvider resourceProvider, app.adaptation.BookingEditMapper bookingEditMapper, app.booking.PaymentMethodService paymentMethodService, account.update.NotificationCenter notificationCenter, account.update.TripRepository tripRepository, app.factory.repository.ServiceFactory flowNavigator, app.factory.repository.RepositoryFactory fareCalculator, TutorialSectionDao bookingRouter, app.errors2.LocaleProvider localeProvider, app.tripdate.labels.EventTracker eventTracker, features.FeatureFlags featureFlags, app.ui.title.PreferenceStore preferenceStore, Provider walletProvider, app.partner.DataSourceProvider errorReporter, usecase.CancelPolicy cancelPolicy) {
        // Plain reference assignments: the bundle shares each object with its caller.
        this.sessionStore = sessionStore;
        this.vehicleCatalog = vehicleCatalog;
        this.addressBook = addressBook;
        this.pricingService = pricingService;
        this.paymentRepository = paymentRepository;
        this.analyticsProvider = analyticsProvider;
        this.tariffService = tariffService;
        this.locationService = locationService;
        this.dateFormatter = dateFormatter;
        this.timeFormatter = timeFormatter;
        this.configStore = configStore;
        this.resourceProvider = resourceProvider;
        this.bookingEditMapper = bookingEditMapper;
        this.paymentMethodService = paymentMethodService;
        this.notificationCenter = notificationCenter;
        this.tripRepository = tripRepository;
        this.flowNavigator = flowNavigator;
        this.fareCalculator = fareCalculator;
        this.bookingRouter = bookingRouter;
        this.localeProvider = localeProvider;
        this.eventTracker = eventTracker;
        this.featureFlags = featureFlags;
        this.preferenceStore = preferenceStore;
        this.walletProvider = walletProvider;
        this.errorReporter = errorReporter;
        this.cancelPolicy = cancelPolicy;
    }
}
