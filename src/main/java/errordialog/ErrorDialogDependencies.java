package errordialog;

import app.logging.Logger2;
import app.services.ServicesModule;

import javax.inject.Provider;

/**
 * What ErrorFragmentFactory builds each error view model from: the current user and contact phone
 * number use cases, the brand module and the logger.
 */
public final class ErrorDialogDependencies {
    public final Provider<?> currentUserProvider;
    public final Provider<?> phoneNumberProvider;
    public final ServicesModule brandModule;
    public final Provider<Logger2> loggerProvider;

    public ErrorDialogDependencies(Provider<?> currentUserProvider, Provider<?> phoneNumberProvider, ServicesModule brandModule, Provider<Logger2> loggerProvider) {
        this.currentUserProvider = currentUserProvider;
        this.phoneNumberProvider = phoneNumberProvider;
        this.brandModule = brandModule;
        this.loggerProvider = loggerProvider;
    }
}
