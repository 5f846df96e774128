/*
 * Groups the providers ToolbarPresenterFactory reads when creating each IxdeLixViewModel; the
 * logger, payment use case and error message mapper are fetched only at that time, not here.
 */
package ixdelix;

import app.errors2.ErrorMessageMapperProvider;
import app.logging.Logger2;
import app.repository.UseCaseProvider;
import dagger.internal.Factory;

public final class ToolbarDependencies {
    public final Factory<Logger2> configProvider;
    public final UseCaseProvider useCaseProvider;
    public final ErrorMessageMapperProvider analytics;

    public ToolbarDependencies(Factory configProvider, UseCaseProvider useCaseProvider, ErrorMessageMapperProvider analytics) {
        this.configProvider = configProvider;
        this.useCaseProvider = useCaseProvider;
        this.analytics = analytics;
    }
}
