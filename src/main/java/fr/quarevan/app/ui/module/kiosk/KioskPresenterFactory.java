/*
 * Builds a KioskViewModel from the caller's KioskArgs and launch context plus one object from each
 * of the twelve sources in KioskDependencies. get() is called on every source during each create
 * call. Only the values for kioskStateUseCase and kioskItemMapper need casts, because the other
 * sources return their types directly.
 */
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

public final class KioskPresenterFactory implements KioskViewModel.Factory {
    public final KioskDependencies dependencies;

    public KioskPresenterFactory(KioskDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final KioskViewModel create(KioskArgs args, KioskArgs.LaunchContext context) {
        KioskDependencies dependencies = this.dependencies;
        Logger2 logger = dependencies.loggerProvider.get();
        SyncUseCase syncUseCase = dependencies.kioskRepository.get();
        GetDownloadStateUseCase getDownloadStateUseCase = dependencies.cartRepository.get();
        DisposeUseCase disposeUseCase = dependencies.productRepository.get();
        // If this cast or the KioskItemMapper cast does not match, create throws
        // ClassCastException before any view model exists.
        KioskStateUseCase kioskStateUseCase = (KioskStateUseCase) dependencies.stockRepository.get();
        FetchPressTitlesUseCase fetchPressTitlesUseCase = dependencies.orderRepository.get();
        KioskItemMapper kioskItemMapper = (KioskItemMapper) dependencies.preferences.get();
        ErrorMessageMapper errorMessageMapper = dependencies.navigator.get();
        AnalyticsTracker analyticsTracker = dependencies.trackerProvider.get();
        NetworkMonitor networkMonitor = dependencies.networkMonitorProvider.get();
        LoadPressTitlesUseCase loadPressTitlesUseCase = dependencies.mapper.get();
        // The two caller arguments are split in the constructor call that follows. args goes
        // second, right after the logger. context goes twelfth, between the network monitor and
        // loadPressTitlesUseCase.
        RemoveItemUseCase removeItemUseCase = dependencies.formatter.get();
        // Check the declared types against the KioskViewModel constructor when changing this
        // order.
        return new KioskViewModel(logger, args, syncUseCase, getDownloadStateUseCase, disposeUseCase, kioskStateUseCase, fetchPressTitlesUseCase, kioskItemMapper, errorMessageMapper, analyticsTracker, networkMonitor, context, loadPressTitlesUseCase, removeItemUseCase);
    }
}
