/*
 * Builds a new DidomiAnalyticsConsent on each get() call. Four of its inputs come from the
 * providers stored by the constructor: a FirebaseAnalytics, a Logger2, a DidomiAppsIdentifier and
 * a Context. The other two, an AppsFlyerLib and a Didomi, come from static holder singletons. Each
 * provider is called once per get(), in the order the consent constructor takes its arguments.
 */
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

public final class AnalyticsFactory implements dagger.internal.Factory {
    public final FirebaseAnalyticsProvider firebaseProvider;
    public final javax.inject.Provider<Logger2> loggerProvider;
    /**
     * consentProvider supplies the DidomiAppsIdentifier, which is passed fifth, just before the
     * Context.
     */
    public final javax.inject.Provider<DidomiAppsIdentifier> consentProvider;
    /**
     * contextProvider is an InstanceFactory, so get() hands back the Context it was built with.
     */
    public final dagger.internal.InstanceFactory contextProvider;

    public AnalyticsFactory(FirebaseAnalyticsProvider firebaseAnalyticsProvider, javax.inject.Provider loggerProvider, javax.inject.Provider consentProvider, dagger.internal.InstanceFactory contextProvider) {
        this.firebaseProvider = firebaseAnalyticsProvider;
        this.loggerProvider = loggerProvider;
        this.consentProvider = consentProvider;
        this.contextProvider = contextProvider;
    }

    @Override 
    public final Object get() {
        FirebaseAnalytics firebaseAnalytics = this.firebaseProvider.get();
        Logger2 logger2 = this.loggerProvider.get();
        // AppsFlyerLib and Didomi do not come through the constructor but from the static INSTANCE
        // holders, so to change them you must edit this method, not the factory's arguments.
        AppsFlyerLib appsFlyerLib = AppsFlyerProvider.InstanceHolder.INSTANCE.get();
        Didomi didomi = (Didomi) DidomiInstanceProvider.Holder.INSTANCE.get();
        DidomiAppsIdentifier didomiAppsIdentifier = this.consentProvider.get();
        // The cast throws if contextProvider holds another type.
        return new DidomiAnalyticsConsent(firebaseAnalytics, logger2, appsFlyerLib, didomi, didomiAppsIdentifier, (Context) this.contextProvider.get());
    }
}
