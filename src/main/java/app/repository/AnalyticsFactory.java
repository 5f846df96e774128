package app.repository;

import android.content.Context;

import app.booking2.DidomiAppsIdentifier;
import app.di.AppsFlyerProvider;
import app.di.DidomiInstanceProvider;
import app.di.FirebaseAnalyticsProvider;
import app.logging.Logger2;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.didomi.sdk.Didomi;
import app.repository.DidomiAnalyticsConsent;

/**
 * Builds a DidomiAnalyticsConsent from the FirebaseAnalytics, AppsFlyerLib and Didomi instances,
 * plus a logger, an identifier and the Context.
 */
public final class AnalyticsFactory implements pa.d_2 {
    public final FirebaseAnalyticsProvider firebaseProvider;
    public final vi.a_2<Logger2> userProvider;
    public final vi.a_2<DidomiAppsIdentifier> consentProvider;
    public final pa.e_2 contextProvider;

    public AnalyticsFactory(FirebaseAnalyticsProvider firebaseAnalyticsProvider, vi.a_2 userProvider, vi.a_2 consentProvider, pa.e_2 contextProvider) {
        this.firebaseProvider = firebaseAnalyticsProvider;
        this.userProvider = userProvider;
        this.consentProvider = consentProvider;
        this.contextProvider = contextProvider;
    }

    @Override 
    public final Object get() {
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) this.firebaseProvider.get();
        Logger2 logger2 = this.userProvider.get();
        // AppsFlyerLib and Didomi come from static holders, not constructor parameters, so they
        // cannot be swapped through this factory.
        AppsFlyerLib appsFlyerLib = (AppsFlyerLib) AppsFlyerProvider.Holder.INSTANCE.get();
        Didomi didomi = (Didomi) DidomiInstanceProvider.Holder.INSTANCE.get();
        DidomiAppsIdentifier didomiAppsIdentifier = this.consentProvider.get();
        // The Context is read directly from field b of contextProvider, without calling get(). The
        // cast throws if b holds another type.
        return new DidomiAnalyticsConsent(firebaseAnalytics, logger2, appsFlyerLib, didomi, didomiAppsIdentifier, (Context) this.contextProvider.b);
    }
}
