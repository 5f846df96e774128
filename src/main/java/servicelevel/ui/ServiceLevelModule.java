/*
 * Holds a logger factory and the service-level resources provider for injection. It stores both
 * without calling either, so nothing is built here.
 */
package servicelevel.ui;

import app.logging.Logger2;

public final class ServiceLevelModule {
    public final dagger.internal.Factory<Logger2> loggerProvider;
    public final ServiceLevelProvider resourcesProvider;

    public ServiceLevelModule(dagger.internal.Factory loggerProvider, ServiceLevelProvider serviceLevelProvider) {
        this.loggerProvider = loggerProvider;
        this.resourcesProvider = serviceLevelProvider;
    }
}
