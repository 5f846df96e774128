/*
 * Holds five injected providers in public final fields that the constructor sets once; nothing is
 * fetched here, so each value is built only when a reader calls get() on its provider.
 */
package progress;

import app.account.NetworkMonitor;
import app.logging.Logger2;
import javax.inject.Provider;

/**
 * The providers TutorialComponentBuilder reads on each create(): the dismissal, section and
 * selected-section use cases, the network monitor and the logger.
 */
public final class TutorialProgressDependencies {
    /**
     * The dismissal, section and selected-section providers are typed Provider<?>, so their get()
     * returns an unchecked object that the reader must cast to the use case it expects.
     */
    public final Provider<?> dismissTutorialProvider;
    public final Provider<NetworkMonitor> networkMonitorProvider;
    public final Provider<?> sectionProvider;
    public final Provider<?> selectedSectionProvider;
    public final Provider<Logger2> loggerProvider;

    public TutorialProgressDependencies(Provider<?> dismissTutorialProvider, Provider<NetworkMonitor> networkMonitorProvider,
                                        Provider<?> sectionProvider, Provider<?> selectedSectionProvider, Provider<Logger2> loggerProvider) {
        this.dismissTutorialProvider = dismissTutorialProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.sectionProvider = sectionProvider;
        this.selectedSectionProvider = selectedSectionProvider;
        this.loggerProvider = loggerProvider;
    }
}
