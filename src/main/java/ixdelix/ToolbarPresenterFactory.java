/*
 * Creates an IxdeLixViewModel per call from the providers in ToolbarDependencies plus the caller's
 * AuthSource.
 */
package ixdelix;

import app.errors2.ErrorMessageMapper;
import app.logging.Logger2;
import app.payment.PaymentUseCase;

public final class ToolbarPresenterFactory implements IxdeLixViewModel.Factory {
    public final ToolbarDependencies dependencies;

    public ToolbarPresenterFactory(ToolbarDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final IxdeLixViewModel create(AuthSource authSource) {
        ToolbarDependencies dependencies = this.dependencies;
        Logger2 logger2 = dependencies.configProvider.get();
        PaymentUseCase useCase = dependencies.useCaseProvider.get();
        // A new FormUiModels is built for every view model rather than taken from the
        // dependencies, so no instance is shared between them.
        FormUiModels formUiModels = new FormUiModels();
        ErrorMessageMapper mapper = dependencies.analytics.get();
        return new IxdeLixViewModel(logger2, useCase, formUiModels, mapper, authSource);
    }
}
