package fr.quarevan.app.ui.module.kiosk;

import app.analytics.AnalyticsTracker;
import app.errors2.ErrorMessageMapper;
import app.kiosk.DisposeUseCase;
import app.kiosk.FetchPressTitlesUseCase;
import app.kiosk.GetDownloadStateUseCase;
import app.kiosk.KioskStateUseCase;
import app.kiosk.LoadPressTitlesUseCase;
import app.kiosk.RemoveItemUseCase;
import app.kiosk.SyncUseCase;
import app.logging.Logger2;
import app.account.NetworkMonitor;

/**
 * Builds one KioskViewModel per create() call. Each collaborator is taken from the
 * KioskDependencies providers at that moment.
 */
public final class KioskPresenterFactory implements KioskViewModel.Factory {
    public final KioskDependencies dependencies;

    public KioskPresenterFactory(KioskDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final KioskViewModel create(KioskArgs args, KioskArgs.LaunchContext context) {
        KioskDependencies dependencies = this.dependencies;
        Logger2 logger = dependencies.contextProvider.get();
        SyncUseCase repository = (SyncUseCase) dependencies.kioskRepository.get();
        GetDownloadStateUseCase sdk = (GetDownloadStateUseCase) dependencies.cartRepository.get();
        DisposeUseCase preferences = (DisposeUseCase) dependencies.productRepository.get();
        KioskStateUseCase factory = (KioskStateUseCase) dependencies.stockRepository.get();
        FetchPressTitlesUseCase listener = (FetchPressTitlesUseCase) dependencies.orderRepository.get();
        KioskItemMapper endpoints = (KioskItemMapper) dependencies.preferences.get();
        ErrorMessageMapper messenger = (ErrorMessageMapper) dependencies.navigator.get();
        AnalyticsTracker deeplinks = dependencies.trackerProvider.get();
        NetworkMonitor bookingsStub = dependencies.configProvider.get();
        LoadPressTitlesUseCase provider = (LoadPressTitlesUseCase) dependencies.mapper.get();
        RemoveItemUseCase streetImageSize = (RemoveItemUseCase) dependencies.formatter.get();
        // Local names do not describe their values, so check the declared types against the
        // KioskViewModel constructor when changing this order.
        return new KioskViewModel(logger, args, repository, sdk, preferences, factory, listener, endpoints, messenger, deeplinks, bookingsStub, context, provider, streetImageSize);
    }
}
