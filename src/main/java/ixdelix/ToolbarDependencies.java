package ixdelix;

import app.errors2.ErrorMessageMapperProvider;
import app.logging.Logger2;
import app.repository.UseCaseProvider;
import inject.Provider;

/**
 * Holds what ToolbarPresenterFactory needs. The field named analytics supplies the
 * ErrorMessageMapper.
 */
public final class ToolbarDependencies {
    public final Provider<Logger2> configProvider;
    public final UseCaseProvider useCaseProvider;
    public final ErrorMessageMapperProvider analytics;

    public ToolbarDependencies(Provider configProvider, UseCaseProvider useCaseProvider, ErrorMessageMapperProvider analytics) {
        this.configProvider = configProvider;
        this.useCaseProvider = useCaseProvider;
        this.analytics = analytics;
    }
}
