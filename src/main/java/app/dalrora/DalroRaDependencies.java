/*
 * Bundles eighteen Provider references received through one constructor and exposes them as public
 * final fields for the order launcher's factory code. No get() is called here, so building this
 * holder creates none of the dependencies; each object is produced only when a caller invokes
 * get() on a field. The constructor is the only writer, and because every field is final, the set
 * of providers cannot change after construction.
 */
package app.dalrora;

import app.account.NetworkMonitor;
import app.analytics.AnalyticsTracker;
import app.logging.Logger2;

/**
 * Holds the collaborators of the order launcher together. It has no logic of its own.
 */
public final class DalroRaDependencies {
   /**
    * The fields are public and have no getters, so callers read them directly; using a different
    * provider means building a new DalroRaDependencies.
    */
   public final javax.inject.Provider observeUsersUseCaseProvider;
   /**
    * This field and the analytics and network providers are typed; the others are raw providers
    * whose results DalroRaPresenterFactory casts. Each get() happens wherever they are used.
    */
   public final javax.inject.Provider<Logger2> loggerProvider;
   /**
    * All eighteen parameters share the raw Provider type, so swapping two arguments still
    * compiles; the mix-up shows only as a failed cast or a wrong collaborator once get() is used.
    */
   public final javax.inject.Provider orderCartVehicleInjectorProvider;
   public final javax.inject.Provider cartProcessorProvider;
   public final javax.inject.Provider taxiEstimateInteractorProvider;
   public final javax.inject.Provider poiFetchUseCaseProvider;
   public final javax.inject.Provider preOrderAvailabilityInteractorProvider;
   public final javax.inject.Provider checkoutValidationUseCaseProvider;
   public final javax.inject.Provider paymentMethodUseCaseProvider;
   public final javax.inject.Provider cityByOperatorProvider;
   public final javax.inject.Provider filterOptionsByPoiUseCaseProvider;
   public final javax.inject.Provider getBookingsUseCaseProvider;
   public final javax.inject.Provider errorMessageMapperProvider;
   public final javax.inject.Provider locationPermissionHelperProvider;
   public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
   public final javax.inject.Provider<NetworkMonitor> networkMonitorProvider;
   public final javax.inject.Provider dalroRaMapperProvider;
   public final javax.inject.Provider streetNumberViewModelProvider;

    /**
     * Argument order must match the field order above. Nothing here checks for null or types, so
     * a missing or wrong dependency surfaces only when first used.
     */
    public DalroRaDependencies(javax.inject.Provider observeUsersUseCaseProvider, javax.inject.Provider loggerProvider, javax.inject.Provider orderCartVehicleInjectorProvider, javax.inject.Provider cartProcessorProvider, javax.inject.Provider taxiEstimateInteractorProvider, javax.inject.Provider poiFetchUseCaseProvider, javax.inject.Provider preOrderAvailabilityInteractorProvider, javax.inject.Provider checkoutValidationUseCaseProvider, javax.inject.Provider paymentMethodUseCaseProvider, javax.inject.Provider cityByOperatorProvider, javax.inject.Provider filterOptionsByPoiUseCaseProvider, javax.inject.Provider getBookingsUseCaseProvider, javax.inject.Provider errorMessageMapperProvider, javax.inject.Provider locationPermissionHelperProvider, javax.inject.Provider analyticsTrackerProvider, javax.inject.Provider networkMonitorProvider, javax.inject.Provider dalroRaMapperProvider, javax.inject.Provider streetNumberViewModelProvider) {
      // Each assignment stores the caller's Provider reference itself, so this holder and the
      // caller share the same provider objects.
      this.observeUsersUseCaseProvider = observeUsersUseCaseProvider;
      // The raw parameter goes into a Provider<Logger2> field as an unchecked conversion, so a
      // provider of another type is accepted here and fails with ClassCastException only where its
      // get() result is used as a Logger2.
      this.loggerProvider = loggerProvider;
      this.orderCartVehicleInjectorProvider = orderCartVehicleInjectorProvider;
      this.cartProcessorProvider = cartProcessorProvider;
      this.taxiEstimateInteractorProvider = taxiEstimateInteractorProvider;
      this.poiFetchUseCaseProvider = poiFetchUseCaseProvider;
      this.preOrderAvailabilityInteractorProvider = preOrderAvailabilityInteractorProvider;
      this.checkoutValidationUseCaseProvider = checkoutValidationUseCaseProvider;
      this.paymentMethodUseCaseProvider = paymentMethodUseCaseProvider;
      this.cityByOperatorProvider = cityByOperatorProvider;
      this.filterOptionsByPoiUseCaseProvider = filterOptionsByPoiUseCaseProvider;
      this.getBookingsUseCaseProvider = getBookingsUseCaseProvider;
      this.errorMessageMapperProvider = errorMessageMapperProvider;
      this.locationPermissionHelperProvider = locationPermissionHelperProvider;
      // analyticsTrackerProvider and networkMonitorProvider also arrive raw, so their generic
      // types go unchecked at assignment in the same way.
      this.analyticsTrackerProvider = analyticsTrackerProvider;
      this.networkMonitorProvider = networkMonitorProvider;
      this.dalroRaMapperProvider = dalroRaMapperProvider;
      this.streetNumberViewModelProvider = streetNumberViewModelProvider;
   }
}
