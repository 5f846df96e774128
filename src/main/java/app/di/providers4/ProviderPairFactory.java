/*
 * Dependency-injection factory that, on every get() call, pulls a logger and a warning-popup
 * repository from its two providers and wraps them in a new DismissWarningPopupUseCase.
 */
package app.di.providers4;

import app.logging.Logger2;
import app.repository2.WarningPopupRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderPairFactory implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<WarningPopupRepository> warningPopupRepositoryProvider;

    public ProviderPairFactory(Provider<Logger2> logger, Provider<WarningPopupRepository> warningPopupRepository) {
        this.loggerProvider = logger;
        this.warningPopupRepositoryProvider = warningPopupRepository;
    }

    /**
     * The logger is resolved before the repository, and the result is typed Object to fit the raw
     * Factory interface.
     */
    @Override // Factory
    public final Object get() {
        Logger2 logger = this.loggerProvider.get();
        WarningPopupRepository warningPopupRepository = this.warningPopupRepositoryProvider.get();
        return new DismissWarningPopupUseCase(logger, warningPopupRepository);
    }
}
