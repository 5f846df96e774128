/*
 * Gathers sixteen collaborators in final fields that the constructor sets once and no method of
 * this class reads. The account updater, map repository and most others are stored as direct
 * instances. Resources sit behind a raw dagger InstanceFactory, and the state mapper comes from an
 * OrderTrackingViewModelFactory whose get builds a new OrderTrackingStateMapper on every call.
 */
package app.ordertracking.callbacks;

import app.account.AccountUpdater;
import app.analytics.AnalyticsTracker;
import app.errors.ErrorMapper;
import app.kiosk.KioskState;
import app.logging.Logger2;
import app.map.MapRepository;
import app.account.NetworkMonitor;
import app.pricing.PricingCalculator;
import app.di.factories.ProviderPairI;
import app.repository.RepositoryHolder;
import app.injection.viewmodels.ScreenDataFactory;
import app.di.providers3.ProviderFactory;
import app.di.providers3.ServiceProviderFactory;
import app.di.provider.SessionStateProvider;

/**
 * Holds everything the order tracking screen needs, with no logic of its own. Logger, analytics
 * tracker and network monitor are kept as javax.inject.Provider wrappers, not as instances.
 */
public final class OrderTrackingDependencies {

    /**
     * Callers obtain the Logger2 through get when they need it; because the constructor takes a
     * raw Provider, the Logger2 type is not checked at this point.
     */
    public final javax.inject.Provider<Logger2> loggerProvider;

    /**
     * Raw InstanceFactory with no type argument, so any reader has to cast the result of get.
     */
    public final dagger.internal.InstanceFactory resourcesHolder;

    public final AccountUpdater accountUpdater;

    public final MapRepository mapRepository;

    public final PricingCalculator pricingCalculator;

    public final ProviderPairI providerPair;

    public final ScreenDataFactory screenDataFactory;

    public final SessionStateProvider sessionStateProvider;

    public final KioskState kioskState;

    public final ProviderFactory providerFactory;

    public final ServiceProviderFactory serviceProviderFactory;

    /**
     * Despite its type name, this factory's get returns a new OrderTrackingStateMapper on each
     * call, not a view model.
     */
    public final OrderTrackingViewModelFactory stateMapperFactory;

    public final ErrorMapper errorMapper;

    /**
     * Like loggerProvider, this field and networkMonitorProvider come from raw Provider
     * parameters, so the declared element type is only enforced by the cast that happens when get
     * is used.
     */
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    public final javax.inject.Provider<NetworkMonitor> networkMonitorProvider;

    public final RepositoryHolder repositoryHolder;

    /**
     * The three javax.inject.Provider parameters are raw types, so swapping them still compiles and their
     * assignment to typed fields is unchecked. Keep the argument order aligned with every caller.
     */
    public OrderTrackingDependencies(javax.inject.Provider loggerProvider, dagger.internal.InstanceFactory resourcesHolder, AccountUpdater accountUpdater, MapRepository mapRepository, PricingCalculator pricingCalculator, ProviderPairI providerPair, ScreenDataFactory screenDataFactory, SessionStateProvider sessionStateProvider, KioskState kioskState, ProviderFactory providerFactory, ServiceProviderFactory serviceProviderFactory, OrderTrackingViewModelFactory stateMapperFactory, ErrorMapper errorMapper, javax.inject.Provider analyticsTrackerProvider, javax.inject.Provider networkMonitorProvider, RepositoryHolder repositoryHolder) {
        this.loggerProvider = loggerProvider;
        this.resourcesHolder = resourcesHolder;
        this.accountUpdater = accountUpdater;
        this.mapRepository = mapRepository;
        this.pricingCalculator = pricingCalculator;
        this.providerPair = providerPair;
        this.screenDataFactory = screenDataFactory;
        this.sessionStateProvider = sessionStateProvider;
        this.kioskState = kioskState;
        this.providerFactory = providerFactory;
        this.serviceProviderFactory = serviceProviderFactory;
        this.stateMapperFactory = stateMapperFactory;
        this.errorMapper = errorMapper;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.repositoryHolder = repositoryHolder;
    }
}
