/*
 * Immutable holder that gathers eight collaborators so they can be passed as one constructor
 * argument; it does no work itself. Only the logger arrives as a DependencyProvider, so a Logger
 * is obtained only when a reader calls get() on it. The other seven are stored as given.
 */
package payment.launch;

import account.update.FormUiModels;
import account.update.PromotionComponents;

import app.booking.BookingAction;
import app.di.pairs.PairedFactory;
import app.errors.DebugActions;
import app.logging.Logger;
import app.payment.CityMessages;

import di.DependencyProvider;

import tip.AvailabilityMapper;

public final class PaymentLaunchDependencies {

    public final DependencyProvider<Logger> logger;

    public final AvailabilityMapper analyticsTracker;

    public final BookingAction paymentRepository;

    public final PairedFactory userSession;

    public final DebugActions networkConfig;

    public final FormUiModels resourceProvider;

    public final PromotionComponents tipPreferences;

    public final CityMessages cityMessages;

    /**
     * The logger parameter is a raw DependencyProvider, so any provider compiles here. A wrong
     * element type shows up only when a reader uses the result of get().
     */
    public PaymentLaunchDependencies(DependencyProvider logger, AvailabilityMapper analyticsTracker, BookingAction paymentRepository, PairedFactory userSession, DebugActions networkConfig, FormUiModels resourceProvider, PromotionComponents tipPreferences, CityMessages cityMessages) {
        this.logger = logger;
        this.analyticsTracker = analyticsTracker;
        this.paymentRepository = paymentRepository;
        this.userSession = userSession;
        this.networkConfig = networkConfig;
        this.resourceProvider = resourceProvider;
        this.tipPreferences = tipPreferences;
        this.cityMessages = cityMessages;
    }
}
