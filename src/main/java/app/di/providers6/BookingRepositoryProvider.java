/*
 * Constructs a RefreshDistanceTriggerUseCase from a Logger2 and a repository, each fetched from
 * its provider on every get.
 */
package app.di.providers6;

import app.logging.Logger2;
import app.repository2.G7ConnectRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookingRepositoryProvider implements Factory {
    public final Provider<G7ConnectRepository> useCaseProvider;
    public final Provider<Logger2> loggerProvider;

    /**
     * The useCaseProvider field holds a repository provider, and its instance goes second to the
     * use case.
     */
    public BookingRepositoryProvider(Provider<Logger2> loggerProvider, Provider<G7ConnectRepository> useCaseProvider) {
        this.loggerProvider = loggerProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        Logger2 localSource = this.loggerProvider.get();
        G7ConnectRepository useCase = this.useCaseProvider.get();
        return new RefreshDistanceTriggerUseCase(localSource, useCase);
    }
}
