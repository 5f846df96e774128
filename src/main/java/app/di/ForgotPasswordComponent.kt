/*
 * Gives the forgot-password screen its providers. Logger, analytics tracker and network monitor
 * are the app component's own provider objects, passed through unchanged. The other three are new
 * providers that construct their object on every get(). They read the component's resources, or
 * its logger and user repository, at that moment rather than when this class is built.
 */
package app.di

import account.update.EmailRequestUseCase
import app.analytics.AnalyticsTracker
import app.account.NetworkMonitor
import app.errors2.ErrorMessageMapper
import app.logging.Logger2
import dagger.internal.Provider
import resources.ResourcesHolder

/**
 * The forgot-password screen's subcomponent, made by ForgotPasswordComponentProvider: the
 * application's bindings it reads, and the ones built anew for each view model.
 */
class ForgotPasswordComponent(component: AppComponent) {
    /**
     * These pass-through providers are the component's own objects, so they keep whatever scoping
     * the component gives them.
     */
    @JvmField val loggerProvider: Provider<Logger2> = component.loggerProvider
    @JvmField val analyticsTrackerProvider: Provider<AnalyticsTracker> = component.analyticsTrackerProvider
    @JvmField val networkMonitorProvider: Provider<NetworkMonitor> = component.networkMonitorProvider
    @JvmField val resourcesHolderProvider: Provider<ResourcesHolder> = Provider { ResourcesHolder(component.resources.get()) }
    @JvmField val errorMessageMapperProvider: Provider<ErrorMessageMapper> = Provider { ErrorMessageMapper(component.resources.get()) }
    @JvmField val emailRequestUseCaseProvider: Provider<EmailRequestUseCase> =
        Provider { EmailRequestUseCase(component.loggerProvider.get(), component.userRepositoryProvider.get()) }
}
