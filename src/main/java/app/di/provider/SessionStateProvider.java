/*
 * On each get, resolves the logger and walking-guide repository providers and returns a new
 * WalkingGuideAvailabilityUseCase built from them. Nothing is cached between calls, and a failure
 * in either provider surfaces when get is called.
 */
package app.di.provider;

import app.logging.Logger2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStateProvider implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<WalkingGuideRepository> walkingGuideRepositoryProvider;

    public SessionStateProvider(Provider<Logger2> provider, Provider<WalkingGuideRepository> provider2) {
        this.loggerProvider = provider;
        this.walkingGuideRepositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        return new WalkingGuideAvailabilityUseCase(this.loggerProvider.get(), this.walkingGuideRepositoryProvider.get());
    }
}
