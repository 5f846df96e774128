/*
 * A Dagger factory for GdprConsentUseCase. It stores providers of a logger and a consent tracker
 * and reads both only when get() is called. The use case is returned as a plain Object because the
 * factory is untyped.
 */
package app.gdpr;

import app.logging.Logger2;
import app.repository2.ConsentTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GdprConsentUseCase on every get.
 */
public final class TimeSource implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<ConsentTracker> consentTrackerProvider;

    public TimeSource(Provider<Logger2> loggerProvider, Provider<ConsentTracker> consentTrackerProvider) {
        this.loggerProvider = loggerProvider;
        this.consentTrackerProvider = consentTrackerProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read here on each call, so a use case receives whatever instances its
        // providers hand out at that moment.
        return new GdprConsentUseCase(loggerProvider.get(), consentTrackerProvider.get());
    }
}
