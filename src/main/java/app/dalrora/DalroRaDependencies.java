package app.dalrora;

import account.update.AccountUpdateContent;

import app.account.NetworkMonitor;
import app.adaptation.AdaptationProvider;
import app.analytics.AnalyticsTracker;
import app.booking.BookingHelper;
import app.booking.preorder.PreorderCache;
import app.booking.preorder.PreorderCancelAction;
import app.booking.preorder.PreorderHelper;
import app.booking.preorder.PreorderNavigator;
import app.booking.preorder.PreorderRepository;
import app.booking.preorder.SettingsProvider;
import app.di.providers3.ProviderFactory;
import app.errors2.ErrorHandler;
import app.factory.repository.RepositoryFactory;
import app.injection.viewmodels.ScreenDataFactory;
import app.logging.Logger2;
import app.services.ServiceSwitchProvider;

import datadog.DatadogLogger;

/**
 * Holds the nineteen collaborators of the order launcher together. It has no logic of its own.
 */
public final class DalroRaDependencies {
   public final AccountUpdateContent accountUpdateContent;
   public final ServiceSwitchProvider serviceSwitchProvider;
   /**
    * This field and the analytics and network providers store providers, not instances. Each get()
    * on them happens wherever they are used.
    */
   public final javax.inject.Provider<Logger2> loggerProvider;
   public final PreorderCache preorderCache;
   public final SettingsProvider settingsProvider;
   public final AdaptationProvider adaptationProvider;
   public final ScreenDataFactory screenDataFactory;
   public final PreorderHelper preorderHelper;
   public final PreorderRepository preorderRepository;
   public final PreorderCancelAction preorderCancelAction;
   public final PreorderNavigator preorderNavigator;
   public final RepositoryFactory repositoryFactory;
   public final BookingHelper bookingHelper;
   public final ErrorHandler errorHandler;
   public final DatadogLogger datadogLogger;
   public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
   public final javax.inject.Provider<NetworkMonitor> networkMonitorProvider;
   public final DalroRaViewModelProvider dalroRaViewModelProvider;
   public final ProviderFactory providerFactory;

    /**
     * The three javax.inject.Provider parameters are raw types assigned to typed fields. A wrong element type is
     * therefore not caught here, only when get() is called. Argument order must match the field
     * order above. Several neighbouring parameters have unrelated types, so swapping two of them
     * is caught at compile time. Swapping two providers is not. Nothing here checks for null, so a
     * missing dependency surfaces only when first used.
     */
    public DalroRaDependencies(AccountUpdateContent accountUpdateContent, ServiceSwitchProvider serviceSwitchProvider, javax.inject.Provider loggerProvider, PreorderCache preorderCache, SettingsProvider settingsProvider, AdaptationProvider adaptationProvider, ScreenDataFactory screenDataFactory, PreorderHelper preorderHelper, PreorderRepository preorderRepository, PreorderCancelAction preorderCancelAction, PreorderNavigator preorderNavigator, RepositoryFactory repositoryFactory, BookingHelper bookingHelper, ErrorHandler errorHandler, DatadogLogger datadogLogger, javax.inject.Provider analyticsTrackerProvider, javax.inject.Provider networkMonitorProvider, DalroRaViewModelProvider dalroRaViewModelProvider, ProviderFactory providerFactory) {
      this.accountUpdateContent = accountUpdateContent;
      this.serviceSwitchProvider = serviceSwitchProvider;
      this.loggerProvider = loggerProvider;
      this.preorderCache = preorderCache;
      this.settingsProvider = settingsProvider;
      this.adaptationProvider = adaptationProvider;
      this.screenDataFactory = screenDataFactory;
      this.preorderHelper = preorderHelper;
      this.preorderRepository = preorderRepository;
      this.preorderCancelAction = preorderCancelAction;
      this.preorderNavigator = preorderNavigator;
      this.repositoryFactory = repositoryFactory;
      this.bookingHelper = bookingHelper;
      this.errorHandler = errorHandler;
      this.datadogLogger = datadogLogger;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
      this.networkMonitorProvider = networkMonitorProvider;
      this.dalroRaViewModelProvider = dalroRaViewModelProvider;
      this.providerFactory = providerFactory;
   }
}
