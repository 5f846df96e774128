/*
 * Immutable holder of the six sources that ScreenDependenciesProvider.create reads, one get per
 * view-model input.
 */
package app.meetingpoint;

import account.update.SettingsRepository;

import app.di.DebugSwitchingProvider;

import app.injection.providers.Provider;

import app.injection.viewmodels.ScreenDataFactory;

import app.logging.Logger2;

import app.ui2.AnalyticsTracker;

public final class ScreenDependencies {
    /**
     * create casts its value to a PoiFetchUseCase.
     */
    public final ScreenDataFactory dataSource;
    /**
     * create casts its value to a CurrentUserUseCase.
     */
    public final SettingsRepository settingsProvider;
    /**
     * Supplies the Logger2 passed to the view model.
     */
    public final Provider<Logger2> viewModelProvider;
    /**
     * create reads a MeetingPointResources from it, newly built on each get.
     */
    public final ResourceBoundProvider sessionStore;
    /**
     * create casts its value to a Listener.
     */
    public final DebugSwitchingProvider networkClient;
    /**
     * create casts its value to a FieldValidator.
     */
    public final AnalyticsTracker analyticsTracker;

    public ScreenDependencies(ScreenDataFactory screenDataFactory, SettingsRepository settingsRepository, Provider<Logger2> provider, ResourceBoundProvider resourceBoundProvider, DebugSwitchingProvider debugSwitchingProvider, AnalyticsTracker analyticsTracker) {
        this.dataSource = screenDataFactory;
        this.settingsProvider = settingsRepository;
        this.viewModelProvider = provider;
        this.sessionStore = resourceBoundProvider;
        this.networkClient = debugSwitchingProvider;
        this.analyticsTracker = analyticsTracker;
    }
}
