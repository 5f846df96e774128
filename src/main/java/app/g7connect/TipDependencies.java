package app.g7connect;

import account.update.ObserveUsersUseCaseProvider;

import app.analytics.AnalyticsTracker;
import app.di.providers6.BookingFlowProvider;
import app.di.providers6.BookingRepositoryProvider;
import app.location.LocationSource;
import app.logging.Logger2;

import datadog.LocaleProvider;

/**
 * Holds the providers for TipViewModelFactory. Names do not follow what they yield: navigator
 * gives ObserveUsersUseCase, tracker RefreshDistanceTriggerUseCase, settings
 * CheckG7ConnectAvailabilityUseCase and locale LocationPermissionHelper.
 */
public final class TipDependencies {
    public final ObserveUsersUseCaseProvider navigator;
    public final vi.a_2<Logger2> repository;
    public final BookingRepositoryProvider tracker;
    public final BookingFlowProvider settings;
    public final TipResourcesFactory resources;
    public final vi.a_2<LocationSource> rating;
    public final LocaleProvider locale;
    public final vi.a_2<AnalyticsTracker> analytics;

    /**
     * The vi.a_2 parameters are raw, so their element types are not checked here.
     */
    public TipDependencies(ObserveUsersUseCaseProvider observeUsersUseCaseProvider, vi.a_2 repository, BookingRepositoryProvider bookingRepositoryProvider, BookingFlowProvider bookingFlowProvider, TipResourcesFactory tipResourcesFactory, vi.a_2 rating, LocaleProvider localeProvider, vi.a_2 analytics) {
        this.navigator = observeUsersUseCaseProvider;
        this.repository = repository;
        this.tracker = bookingRepositoryProvider;
        this.settings = bookingFlowProvider;
        this.resources = tipResourcesFactory;
        this.rating = rating;
        this.locale = localeProvider;
        this.analytics = analytics;
    }
}
