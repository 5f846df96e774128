/*
 * Builds an InterstitialViewModel on each create call. It uses a logger, an ObserveUsersUseCase
 * and the three interstitial use cases read from ScreenDependencies, and passes the caller's
 * InterstitialArgs as the last argument.
 */
package fr.quarevan.app.ui.module.launch.interstitial;

import account.update.ObserveUsersUseCase;
import app.di.factories.DismissInterstitialUseCase;
import app.di.factories.GetInterstitialUseCase;
import app.di.factories.RecordInterstitialUseCase;
import app.launch.interstitial.EmptyPlaceholder;
import app.launch.interstitial.ScreenDependencies;
import app.logging.Logger2;

public final class InterstitialPresenterFactory implements InterstitialViewModel.Factory {
    public final ScreenDependencies dependencies;

    public InterstitialPresenterFactory(ScreenDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final InterstitialViewModel create(InterstitialArgs args) {
        ScreenDependencies dependencies = this.dependencies;
        Logger2 logger = dependencies.loggerProvider.get();
        ObserveUsersUseCase repository = dependencies.accountNavigator.get();
        // The providerPair fields are untyped and cast here. D yields the GetInterstitialUseCase,
        // O the DismissInterstitialUseCase and G the RecordInterstitialUseCase.
        GetInterstitialUseCase update = (GetInterstitialUseCase) dependencies.providerPairD.get();
        DismissInterstitialUseCase openSession = (DismissInterstitialUseCase) dependencies.providerPairO.get();
        RecordInterstitialUseCase analytics = (RecordInterstitialUseCase) dependencies.providerPairG.get();
        // EmptyPlaceholder is created directly instead of being injected, so each view model gets
        // its own new instance.
        EmptyPlaceholder deferred = new EmptyPlaceholder();
        return new InterstitialViewModel(logger, repository, update, openSession, analytics, deferred, args);
    }
}
