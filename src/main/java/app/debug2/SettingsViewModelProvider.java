/*
 * Dagger factory whose get() reads one value from each of its thirteen stored sources and creates
 * one FcmTokenFetcher itself. It passes these fourteen values by position to the
 * DebugSettingsViewModel constructor. A Context comes from moduleContext. The SettingsConfig comes
 * from ResourcesProvider, which assembles it from its own inputs on each call. Construction stores
 * the sources only, so no provider runs until get() is called.
 */
package app.debug2;

import android.content.Context;
import app.cache.clear.CacheFactory;
import app.cache.clear.ClearUseCase;
import app.clipboard.ClipboardHolder;
import app.clipboard.ClipboardProvider;
import app.resources.DebugConfigurationEnvironmentMapper;
import app.ralmerio.DebugPreferenceStore;
import app.environment.EnvironmentRefreshUseCase;
import environment.EnvironmentRefreshUseCaseFactory;
import app.environment.GetLastUsedEnvironmentInteractor;
import environment.GetLastUsedEnvironmentInteractorFactory;
import app.logging.Logger2;
import renlazo.DebugConfigurationEnvironmentMapperFactory;
import app.network.core.BaseUrlProvider;
import app.repository2.OrderTrackingStubsHolder;
import app.repository2.TutorialRepository;
import app.token.FcmTokenFetcher;
import app.user.UserUseCase;
import app.user.UserUseCaseProvider;

/**
 * Builds a new DebugSettingsViewModel on every get() and caches nothing. Some provider names do
 * not describe what they supply; the casts in get() show each type, e.g. networkProvider yields a
 * ClearUseCase.
 */
public final class SettingsViewModelProvider implements dagger.internal.Factory {
    public final dagger.internal.InstanceFactory moduleContext;
    public final javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider;
    /**
     * Its get() result is cast to ClipboardHolder and becomes the third constructor argument. Any
     * other type throws ClassCastException.
     */
    public final ClipboardProvider preferencesProvider;
    public final javax.inject.Provider<OrderTrackingStubsHolder> orderTrackingStubsHolderProvider;
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final CacheFactory networkProvider;
    /**
     * The result is cast to UserUseCase and passed eighth. A mismatch fails at the cast, before
     * the view model is created.
     */
    public final UserUseCaseProvider resourceProvider;
    public final javax.inject.Provider<DebugPreferenceStore> debugPreferenceStoreProvider;
    public final DebugConfigurationEnvironmentMapperFactory configProvider;
    public final GetLastUsedEnvironmentInteractorFactory repositoryProvider;
    public final EnvironmentRefreshUseCaseFactory storeProvider;
    /**
     * ResourcesProvider.get() builds a new SettingsConfig each time, so every view model created
     * here receives its own instance.
     */
    public final ResourcesProvider resourcesProvider;
    public final javax.inject.Provider<TutorialRepository> tutorialRepositoryProvider;

    /**
     * The sources are only stored here and none of them are read, so any failure in a provider
     * appears later, in get().
     */
    public SettingsViewModelProvider(dagger.internal.InstanceFactory moduleContext, javax.inject.Provider baseUrlProviderProvider, ClipboardProvider preferencesProvider, javax.inject.Provider orderTrackingStubsHolderProvider, javax.inject.Provider loggerProvider, CacheFactory networkProvider, UserUseCaseProvider resourceProvider, javax.inject.Provider debugPreferenceStoreProvider, DebugConfigurationEnvironmentMapperFactory configProvider, GetLastUsedEnvironmentInteractorFactory repositoryProvider, EnvironmentRefreshUseCaseFactory storeProvider, ResourcesProvider resourcesProvider, javax.inject.Provider tutorialRepositoryProvider) {
        this.moduleContext = moduleContext;
        this.baseUrlProviderProvider = baseUrlProviderProvider;
        this.preferencesProvider = preferencesProvider;
        this.orderTrackingStubsHolderProvider = orderTrackingStubsHolderProvider;
        this.loggerProvider = loggerProvider;
        this.networkProvider = networkProvider;
        this.resourceProvider = resourceProvider;
        this.debugPreferenceStoreProvider = debugPreferenceStoreProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.resourcesProvider = resourcesProvider;
        this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the providers are asked in this order, and
        // FcmTokenFetcher is created between the clipboard and the order-tracking holder. An
        // exception from any provider stops the constructor from running.
        return new DebugSettingsViewModel((Context) this.moduleContext.get(), this.baseUrlProviderProvider.get(), (ClipboardHolder) this.preferencesProvider.get(), new FcmTokenFetcher(), this.orderTrackingStubsHolderProvider.get(), this.loggerProvider.get(), (ClearUseCase) this.networkProvider.get(), (UserUseCase) this.resourceProvider.get(), this.debugPreferenceStoreProvider.get(), this.configProvider.get(), this.repositoryProvider.get(), this.storeProvider.get(), (SettingsConfig) this.resourcesProvider.get(), this.tutorialRepositoryProvider.get());
    }
}
