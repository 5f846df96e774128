package servicelevel.ui;

import app.logging.Logger2;

/**
 * Holds its two providers; building the module resolves neither of them.
 */
public final class ServiceLevelModule {
    public final inject.Provider<Logger2> loggerProvider;
    public final ServiceLevelProvider resourcesProvider;

    public ServiceLevelModule(inject.Provider loggerProvider, ServiceLevelProvider serviceLevelProvider) {
        this.loggerProvider = loggerProvider;
        this.resourcesProvider = serviceLevelProvider;
    }
}
