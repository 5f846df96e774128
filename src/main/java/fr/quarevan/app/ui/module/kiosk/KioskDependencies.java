/*
 * Holds the twelve factories and providers that KioskPresenterFactory reads to build each
 * KioskViewModel. This class only stores them and never calls any of them. Many field names
 * describe something other than the type they hold: kioskRepository holds a SyncUseCaseFactory,
 * preferences a KioskProvider and navigator an ErrorMessageMapperProvider. Match fields by their
 * types.
 */
package fr.quarevan.app.ui.module.kiosk;

import app.analytics.AnalyticsTracker;
import app.errors2.ErrorMessageMapperProvider;
import kiosk.DisposeUseCaseFactory;
import kiosk.FetchPressTitlesUseCaseFactory;
import kiosk.GetDownloadStateUseCaseFactory;
import app.kiosk.KioskStateProvider;
import kiosk.LoadPressTitlesUseCaseFactory;
import kiosk.RemoveItemUseCaseFactory;
import kiosk.SyncUseCaseFactory;
import app.kiosk.lambda.KioskProvider;
import app.logging.Logger2;
import app.account.NetworkMonitor;
import javax.inject.Provider;

public final class KioskDependencies {
    public final Provider<Logger2> loggerProvider;
    public final SyncUseCaseFactory kioskRepository;
    public final GetDownloadStateUseCaseFactory cartRepository;
    public final DisposeUseCaseFactory productRepository;
    public final KioskStateProvider stockRepository;
    public final FetchPressTitlesUseCaseFactory orderRepository;
    /**
     * KioskPresenterFactory casts what this provider returns to a KioskItemMapper.
     */
    public final KioskProvider preferences;
    public final ErrorMessageMapperProvider navigator;
    public final Provider<AnalyticsTracker> trackerProvider;
    public final Provider<NetworkMonitor> networkMonitorProvider;
    public final LoadPressTitlesUseCaseFactory mapper;
    public final RemoveItemUseCaseFactory formatter;

    /**
     * The logger, tracker and network monitor arrive as raw Provider parameters and are assigned
     * to typed fields without any check. Their element types are only tested when a value is read
     * and used.
     */
    public KioskDependencies(Provider loggerProvider, SyncUseCaseFactory kioskRepository, GetDownloadStateUseCaseFactory cartRepository, DisposeUseCaseFactory productRepository, KioskStateProvider stockRepository, FetchPressTitlesUseCaseFactory orderRepository, KioskProvider preferences, ErrorMessageMapperProvider navigator, Provider trackerProvider, Provider networkMonitorProvider, LoadPressTitlesUseCaseFactory mapper, RemoveItemUseCaseFactory formatter) {
        this.loggerProvider = loggerProvider;
        this.kioskRepository = kioskRepository;
        this.cartRepository = cartRepository;
        this.productRepository = productRepository;
        this.stockRepository = stockRepository;
        this.orderRepository = orderRepository;
        this.preferences = preferences;
        this.navigator = navigator;
        this.trackerProvider = trackerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.mapper = mapper;
        this.formatter = formatter;
    }
}
