/*
 * One factory class serves two bindings, chosen by an integer kind fixed at construction: kind 0
 * builds a WarningPopupUseCase from a logger, a resource repository and a warning-popup
 * repository, and any other kind builds a TermsOfUseViewModel. Each get() call asks the providers
 * again and returns a new object.
 */
package app.di.providers4;

import app.errors2.ErrorMessageMapper;
import app.errors2.ErrorMessageMapperProvider;
import app.logging.Logger2;
import app.repository2.ResourceRepository;
import app.repository2.WarningPopupRepository;
import app.terms.GetTermsOfUseUseCase;
import app.terms.TermsOfUseProvider;
import app.termsofuse.ui.TermsOfUseCallbacks;
import app.termsofuse.ui.TermsOfUseViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    /**
     * Selects the branch in get(): 0 gives the warning-popup use case, and any other value, such
     * as 1 or -1, gives the terms-of-use view model.
     */
    public final int kind;
    public final Provider first0;
    public final Provider second1;
    public final Provider third2;

    public ServiceFactory(Provider logger, Provider resourceRepository, Provider warningPopupRepository, int providerKind) {
        this.kind = providerKind;
        this.first0 = logger;
        this.second1 = resourceRepository;
        this.third2 = warningPopupRepository;
    }

    @Override // Factory
    public final Object get() {
        switch (this.kind) {
            case 0:
                Logger2 logger = (Logger2) this.first0.get();
                ResourceRepository resourceRepository = (ResourceRepository) this.second1.get();
                WarningPopupRepository warningPopupRepository = (WarningPopupRepository) this.third2.get();
                return new WarningPopupUseCase(logger, resourceRepository, warningPopupRepository);
            default:
                Logger2 logger2 = (Logger2) this.first0.get();
                // In this branch second1 and third2 must be a TermsOfUseProvider and an
                // ErrorMessageMapperProvider, whatever the constructor's parameter names say. Any
                // other provider type throws ClassCastException here.
                GetTermsOfUseUseCase useCase = (GetTermsOfUseUseCase) ((TermsOfUseProvider) this.second1).get();
                ErrorMessageMapper mapper = (ErrorMessageMapper) ((ErrorMessageMapperProvider) this.third2).get();
                // A new callbacks object is created on each call, so each view model gets its own.
                TermsOfUseCallbacks callbacks = new TermsOfUseCallbacks();
                return new TermsOfUseViewModel(logger2, useCase, mapper, callbacks);
        }
    }
}
