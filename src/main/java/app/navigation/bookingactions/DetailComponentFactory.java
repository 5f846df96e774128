/*
 * Holds the fourteen providers and factories used to wire the booking detail screen, each in a
 * public final field set once by the constructor. The constructor only stores references and calls
 * none of them, so nothing is created until a caller reads a field and asks it for a value.
 */
package app.navigation.bookingactions;

import app.account.NetworkMonitor;
import app.analytics.AnalyticsTracker;
import base.ProviderHolder;
import booking.BookingConfigProvider;
import booking.BookingModuleProvider;
import app.ui.booking.ResourceHelperFactory;
import app.logging.Logger2;
import message.MessageAnalyticsProvider;
import network3.NetworkTimerProvider;
import preorder.PreorderResourcesProvider;
import app.di.provider.SessionStateProvider;
import app.factory.repository.ServiceFactory;
import update.UpdateBridgeProvider;
import javax.inject.Provider;

public final class DetailComponentFactory {
    public final ProviderHolder context;
    public final Provider<Logger2> repositoryProvider;
    public final BookingConfigProvider configProvider;
    public final UpdateBridgeProvider bridgeProvider;
    public final MessageAnalyticsProvider analyticsProvider;
    public final BookingModuleProvider moduleProvider;
    public final NetworkTimerProvider timerProvider;
    public final PreorderResourcesProvider resourcesProvider;
    public final SessionStateProvider mapperProvider;
    public final ServiceFactory formatter;
    /**
     * argsProvider is a DetailViewModelProvider, whose get() builds a new BookingDetailMapper on
     * each call.
     */
    public final DetailViewModelProvider argsProvider;
    public final ResourceHelperFactory stateProvider;
    public final Provider<NetworkMonitor> clockProvider;
    public final Provider<AnalyticsTracker> logProvider;

    /**
     * repositoryProvider, clockProvider and logProvider come in as raw Providers and are assigned
     * to typed fields unchecked, so callers must pass providers that yield Logger2, NetworkMonitor
     * and AnalyticsTracker respectively; a mismatch surfaces only as a ClassCastException when a
     * value is used.
     */
    public DetailComponentFactory(ProviderHolder context, Provider repositoryProvider, BookingConfigProvider configProvider, UpdateBridgeProvider bridgeProvider,
            MessageAnalyticsProvider analyticsProvider, BookingModuleProvider moduleProvider, NetworkTimerProvider timerProvider, PreorderResourcesProvider resourcesProvider,
            SessionStateProvider mapperProvider, ServiceFactory formatter, DetailViewModelProvider argsProvider, ResourceHelperFactory stateProvider, Provider clockProvider,
            Provider logProvider) {
        this.context = context;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.bridgeProvider = bridgeProvider;
        this.analyticsProvider = analyticsProvider;
        this.moduleProvider = moduleProvider;
        this.timerProvider = timerProvider;
        this.resourcesProvider = resourcesProvider;
        this.mapperProvider = mapperProvider;
        this.formatter = formatter;
        this.argsProvider = argsProvider;
        this.stateProvider = stateProvider;
        this.clockProvider = clockProvider;
        this.logProvider = logProvider;
    }
}
