package app.di

import dagger.internal.InstanceFactory
import javax.inject.Provider
import sync.SyncRunner
import sync.SyncStatusUseCase

/**
 * HomeFragment's provider, to move under AppComponent's home-map heading (and into the fragment map)
 * once HomeFragment compiles: a new fragment on each get(), through its first-commit provider.
 */
internal val AppComponent.homeFragmentProvider: Provider<fr.quarevan.app.ui.module.home.HomeFragment>
    get() =
    Provider {
        fr.quarevan.app.ui.module.home.HomeFragmentProvider(
            Provider {
                accounts.AccountSwitcherViewModel(
                    loggerProvider.get(),
                    false,
                    account.update.UserListUseCase(loggerProvider.get(), userRepositoryProvider.get()),
                    account.update.LoginUseCase(loggerProvider.get(), userRepositoryProvider.get(), userSyncUseCaseProvider.get()),
                    account.update.SyncLoginUseCase(loggerProvider.get(), userRepositoryProvider.get(), userSyncUseCaseProvider.get()),
                    SyncStatusUseCase(loggerProvider.get(), syncSourceProvider.get()),
                    SyncRunner(loggerProvider.get(), syncSourceProvider.get()),
                )
            },
            InstanceFactory.create(homeViewModelFactory) as InstanceFactory<*>,
            InstanceFactory.create(
                app.home2.ScreenFactory(
                    app.home2.ScreenDependencies(
                        loggerProvider,
                        networkStateMonitorProvider,
                        cylarix.ViewModelProvider(loggerProvider, configurationRepositoryProvider, app.di.DebugDataSourceProvider(debugPreferenceStoreProvider)),
                        Provider { app.home2.ResourceHolder(resources.get()) },
                    ),
                ),
            ) as InstanceFactory<*>,
            app.home.state.ScreenPresenterFactory(loggerProvider, cartProcessorProvider),
            app.menu2.EventProvider(loggerProvider),
            locationSourceProvider,
            loggerProvider,
            Provider { NavigationActivityComponent(this@homeFragmentProvider).fragmentFactory() },
            app.di.context.ContextProvider(application, loggerProvider, networkMonitorProvider),
            analyticsTrackerProvider,
        ).get() as fr.quarevan.app.ui.module.home.HomeFragment
    }
