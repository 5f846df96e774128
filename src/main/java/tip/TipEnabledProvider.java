/*
 * Builds a GetTipEnabledUseCase from a logger and a tip repository. Each of the two comes from its
 * own provider at the moment get() is called.
 */
package tip;

import app.logging.Logger2;
import app.repository2.TipRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new GetTipEnabledUseCase per get().
 */
public final class TipEnabledProvider implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<TipRepository> tipRepositoryProvider;

    public TipEnabledProvider(Provider<Logger2> loggerProvider, Provider<TipRepository> tipRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.tipRepositoryProvider = tipRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read again on every call, so each new use case gets whatever
        // instances those providers hand out at that moment.
        return new GetTipEnabledUseCase(this.loggerProvider.get(), this.tipRepositoryProvider.get());
    }
}
