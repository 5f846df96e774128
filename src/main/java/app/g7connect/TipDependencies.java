/*
 * Holds the providers that TipViewModelFactory reads each time it builds a MapViewModel; nothing
 * in this class calls them.
 */
package app.g7connect;

import account.update.AccountNavigator;

import app.analytics.AnalyticsTracker;
import app.di.providers6.BookingFlowProvider;
import app.di.providers6.BookingRepositoryProvider;
import app.location.LocationSource;
import app.logging.Logger2;

import datadog.LocaleProvider;
import javax.inject.Provider;

public final class TipDependencies {
    public final AccountNavigator navigator;
    public final Provider<Logger2> loggerProvider;
    /**
     * Despite its name, this field's get result is cast to RefreshDistanceTriggerUseCase by
     * TipViewModelFactory, and settings is likewise cast to CheckG7ConnectAvailabilityUseCase and
     * locale to LocationPermissionHelper.
     */
    public final BookingRepositoryProvider tracker;
    public final BookingFlowProvider settings;
    public final TipResourcesFactory resources;
    public final Provider<LocationSource> locationSourceProvider;
    public final LocaleProvider locale;
    public final Provider<AnalyticsTracker> analytics;

    /**
     * Arguments are stored in the order given; the raw Provider parameters go into typed fields
     * through an unchecked conversion, so a provider of the wrong type only fails when its value
     * is used.
     */
    public TipDependencies(AccountNavigator observeUsersUseCaseProvider, Provider loggerProvider, BookingRepositoryProvider bookingRepositoryProvider, BookingFlowProvider bookingFlowProvider, TipResourcesFactory tipResourcesFactory, Provider locationSourceProvider, LocaleProvider localeProvider, Provider analytics) {
        this.navigator = observeUsersUseCaseProvider;
        this.loggerProvider = loggerProvider;
        this.tracker = bookingRepositoryProvider;
        this.settings = bookingFlowProvider;
        this.resources = tipResourcesFactory;
        this.locationSourceProvider = locationSourceProvider;
        this.locale = localeProvider;
        this.analytics = analytics;
    }
}
