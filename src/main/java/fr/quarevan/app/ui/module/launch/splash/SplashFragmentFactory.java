/*
 * Builds a SplashFragment on every get() call. It combines a new HideCallbackListenerFactory, the
 * Didomi instance from DidomiInstanceProvider's holder, and values read from three providers and
 * one instance holder. The fields carry generic types, so the Didomi lookup is the only cast.
 */
package fr.quarevan.app.ui.module.launch.splash;

import app.analytics.AnalyticsTracker;
import app.didomi.bridge.HideCallbackListenerFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import app.di.DidomiInstanceProvider;
import fr.quarevan.app.ui.base.deeplink.DeepLinkStrings;
import app.tracing.Tracer;
import javax.inject.Provider;

import io.didomi.sdk.Didomi;

public final class SplashFragmentFactory implements Factory<SplashFragment> {
    public final Provider<DeepLinkStrings> deepLinkProvider;
    public final InstanceFactory<SplashViewModel.Factory> presenterProvider;
    public final Provider<AnalyticsTracker> trackerProvider;
    public final Provider<Tracer> tracerProvider;

    public SplashFragmentFactory(Provider<DeepLinkStrings> deepLinkProvider, InstanceFactory<SplashViewModel.Factory> presenterProvider, Provider<AnalyticsTracker> trackerProvider, Provider<Tracer> tracerProvider) {
        this.deepLinkProvider = deepLinkProvider;
        this.presenterProvider = presenterProvider;
        this.trackerProvider = trackerProvider;
        this.tracerProvider = tracerProvider;
    }

    @Override
    public final SplashFragment get() {
        // This is constructed here with no arguments, so each fragment gets its own listener
        // factory.
        HideCallbackListenerFactory eventListener = new HideCallbackListenerFactory();
        DeepLinkStrings deepLink = this.deepLinkProvider.get();
        // The Didomi instance comes from a static holder, not from a constructor parameter. Every
        // fragment built here uses whatever that holder returns, and the cast throws
        // ClassCastException if it returns another type.
        Didomi instanceProvider = (Didomi) DidomiInstanceProvider.Holder.INSTANCE.get();
        SplashViewModel.Factory viewModel = this.presenterProvider.get();
        AnalyticsTracker tracker = this.trackerProvider.get();
        Tracer tracer = this.tracerProvider.get();
        return new SplashFragment(eventListener, deepLink, instanceProvider, viewModel, tracker, tracer);
    }
}
