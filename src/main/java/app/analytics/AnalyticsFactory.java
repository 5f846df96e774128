/*
 * Assembles a new AnalyticsTrackerImpl on every get call from four inputs: a FirebaseAnalytics
 * from the injected module, an AppsFlyerLib from a static holder, a Logger2 from the session
 * provider and a Context. Nothing is cached, so each call resolves all four again.
 */
package app.analytics;

import app.di.AppsFlyerProvider;
import app.di.FirebaseAnalyticsProvider;
import app.logging.Logger2;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import inject.ProviderHolder;

public final class AnalyticsFactory implements Factory {
    public final FirebaseAnalyticsProvider firebaseModule;

    public final provision.Provider<Logger2> sessionProvider;

    public final ProviderHolder contextHolder;

    public AnalyticsFactory(FirebaseAnalyticsProvider firebaseModule,
                            provision.Provider sessionProvider, ProviderHolder contextHolder) {
        this.firebaseModule = firebaseModule;
        this.sessionProvider = sessionProvider;
        this.contextHolder = contextHolder;
    }

    @Override
    public Object get() {
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) firebaseModule.get();
        AppsFlyerLib appsFlyerLib = (AppsFlyerLib) AppsFlyerProvider.Holder.provider.get();
        Logger2 session = sessionProvider.get();
        // The context is read straight from the holder's instance field rather than through a
        // provider call.
        Context context = (Context) contextHolder.instance;
        return new AnalyticsTrackerImpl(firebaseAnalytics, appsFlyerLib, session, context);
    }
}
