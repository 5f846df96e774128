package support;

import app.logging.Logger2;
import javax.inject.Provider;

/**
 * The providers SupportTutorialComponentBuilder reads on each create(): the logger, the tutorial
 * cells factory and the two tutorial section use cases.
 */
public final class SupportTutorialDependencies {
    public final Provider<Logger2> loggerProvider;
    public final Provider<?> repositoryProvider;
    public final Provider<?> tutorialStateProvider;
    public final Provider<?> tutorialSectionsProvider;

    public SupportTutorialDependencies(Provider<Logger2> loggerProvider, Provider<?> repositoryProvider,
                                       Provider<?> tutorialStateProvider, Provider<?> tutorialSectionsProvider) {
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.tutorialStateProvider = tutorialStateProvider;
        this.tutorialSectionsProvider = tutorialSectionsProvider;
    }
}
