package fr.quarevan.app.ui.module.launch.splash;

import app.analytics.AnalyticsTracker;
import consent.DidomiEventListener;
import deeplink.DeepLinkFactory;
import app.di.DidomiInstanceProvider;
import fr.quarevan.app.ui.base.deeplink.DeepLinkStrings;
import app.tracing.Tracer;
import tracing.TracerProvider;

import io.didomi.sdk.Didomi;

/**
 * Creates a SplashFragment on each get(). A new consent listener is made per fragment, while the
 * other parts come from providers.
 */
public final class SplashFragmentFactory implements pa.d_2 {
    public final DeepLinkFactory deepLinkProvider;
    public final pa.e_2 presenterProvider;
    public final vi.a_2<AnalyticsTracker> trackerProvider;
    public final TracerProvider consentProvider;

    public SplashFragmentFactory(DeepLinkFactory deepLinkProvider, pa.e_2 presenterProvider, vi.a_2 trackerProvider, TracerProvider consentProvider) {
        this.deepLinkProvider = deepLinkProvider;
        this.presenterProvider = presenterProvider;
        this.trackerProvider = trackerProvider;
        this.consentProvider = consentProvider;
    }

    @Override
    public final Object get() {
        DidomiEventListener eventListener = new DidomiEventListener();
        DeepLinkStrings deepLink = (DeepLinkStrings) this.deepLinkProvider.get();
        // The Didomi instance comes from the static DidomiInstanceProvider.Holder rather than from
        // a constructor argument.
        Didomi instanceProvider = (Didomi) DidomiInstanceProvider.Holder.provider.get();
        SplashViewModel.Factory viewModel = (SplashViewModel.Factory) this.presenterProvider.b;
        AnalyticsTracker tracker = this.trackerProvider.get();
        // consentProvider is the source of the Tracer.
        Tracer tracer = (Tracer) this.consentProvider.get();
        return new SplashFragment(eventListener, deepLink, instanceProvider, viewModel, tracker, tracer);
    }
}
