/*
 * Builds an order tracking view model on each create call. Sixteen values come from the shared
 * order tracking dependencies, and the caller's navigation arguments and taxi view model are
 * appended last. Most providers are loosely typed, so each value is cast to the type the
 * constructor expects. A provider bound to the wrong type fails with ClassCastException only when
 * create runs, not when the builder is made.
 */
package fr.quarevan.app.ui.module.ordertracking;

import account.update.CurrentUserUseCase;
import app.pipeline.AssistanceDialogPresenter;
import app.booking.CancelBookingUseCase;
import app.errors2.ErrorMessageMapper;
import app.kiosk.CheckKioskEnabledUseCase;
import app.ordertracking.callbacks.OrderTrackingDependencies;
import app.injection.viewmodels.PoiFetchUseCase;
import rc.RefreshPeriodInteractor;
import ridetracking.TrackingRepository;
import tracking.TaxiViewModel;
import app.di.factories.CheckShouldShowUseCase;
import app.di.provider.WalkingGuideAvailabilityUseCase;
import app.di.providers3.FollowWarningUseCase;
import app.di.providers3.WarningFollowsUseCase;

/** Creates {@link OrderTrackingViewModel} instances from the order tracking dependencies. */
public final class OrderTrackingComponentBuilder implements OrderTrackingViewModel.Factory {

  public final OrderTrackingDependencies moduleDependencies;

  public OrderTrackingComponentBuilder(OrderTrackingDependencies moduleDependencies) {
    this.moduleDependencies = moduleDependencies;
  }

  @Override
  public OrderTrackingViewModel create(OrderTrackingArgs navArgs, TaxiViewModel taxiViewModel) {
    return new OrderTrackingViewModel(
      moduleDependencies.eventsProvider.get(),
      (AssistanceDialogPresenter.Factory) moduleDependencies.configProvider.b,
      (CurrentUserUseCase) moduleDependencies.geoProvider.get(),
      (RefreshPeriodInteractor) moduleDependencies.mapProvider.get(),
      (CancelBookingUseCase) moduleDependencies.pricingProvider.get(),
      (CheckShouldShowUseCase) moduleDependencies.addressProvider.get(),
      (WalkingGuideAvailabilityUseCase) moduleDependencies.vehicleProvider.get(),
      (CheckKioskEnabledUseCase) moduleDependencies.paymentProvider.get(),
      (PoiFetchUseCase) moduleDependencies.messagingProvider.get(),
      (FollowWarningUseCase) moduleDependencies.routeProvider.get(),
      (WarningFollowsUseCase) moduleDependencies.locationProvider.get(),
      (OrderTrackingStateMapper) moduleDependencies.factoryProvider.get(),
      (ErrorMessageMapper) moduleDependencies.priceProvider.get(),
      moduleDependencies.analyticsProvider.get(),
      moduleDependencies.trackingProvider.get(),
      (TrackingRepository) moduleDependencies.repositoryProvider.get(),
      navArgs,
      taxiViewModel
    );
  }
}
