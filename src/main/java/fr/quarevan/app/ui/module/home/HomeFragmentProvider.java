/*
 * Assembles a HomeFragment on every get call from ten injected sources; some are passed through as
 * providers or objects, others are resolved to instances on the spot. The home and state view
 * model factories come out of two InstanceFactory holders and are cast to their interfaces. The
 * bookings-navigation and address-search view models are handed over as providers built from their
 * no-argument constructors.
 */
package fr.quarevan.app.ui.module.home;

import accounts.AccountSwitcherViewModel;
import app.analytics.AnalyticsTracker;
import androidx.fragment.app.FragmentFactory;
import booking.viewmodel.BookingsNavigationViewModel;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import app.home2.HomeStateViewModel;
import app.home.state.ScreenPresenterFactory;
import app.di.context.ContextProvider;
import app.di.context.InAppReviewLauncher;
import javax.inject.Provider;
import app.location.LocationSource;
import app.logging.Logger2;
import app.menu2.EventProvider;
import app.searchaddress.SearchAddressResultViewModel;

public final class HomeFragmentProvider implements Factory
{
	/**
	 * Passed on unresolved, unlike most other providers here, whose get is called once per get of
	 * this class.
	 */
	public final Provider<AccountSwitcherViewModel> accountSwitcherViewModelProvider;
	public final InstanceFactory presenterProvider;
	public final InstanceFactory filterProvider;
	public final ScreenPresenterFactory locationStore;
	public final EventProvider dispatcher;
	public final Provider<LocationSource> locationSourceProvider;
	public final Provider<Logger2> loggerProvider;
	public final Provider<FragmentFactory> fragmentRefProvider;
	public final ContextProvider contextProvider;
	public final Provider<AnalyticsTracker> analyticsProvider;

	public HomeFragmentProvider(
			Provider<AccountSwitcherViewModel> factory,
			InstanceFactory presenterHolder,
			InstanceFactory filterHolder,
			ScreenPresenterFactory presenterFactory,
			EventProvider eventProvider,
			Provider<LocationSource> locationSourceProvider,
			Provider<Logger2> loggerProvider,
			Provider<FragmentFactory> fragmentRefProvider,
			ContextProvider contextProvider,
			Provider<AnalyticsTracker> analyticsProvider)
	{
		this.accountSwitcherViewModelProvider = factory;
		this.presenterProvider = presenterHolder;
		this.filterProvider = filterHolder;
		this.locationStore = presenterFactory;
		this.dispatcher = eventProvider;
		this.locationSourceProvider = locationSourceProvider;
		this.loggerProvider = loggerProvider;
		this.fragmentRefProvider = fragmentRefProvider;
		this.contextProvider = contextProvider;
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public final Object get()
	{
		// Both holders must yield the matching factory interfaces. A mismatched binding throws
		// ClassCastException here, before the location source or any later dependency is fetched.
		HomeViewModel.HomeViewModelFactory homePresenterFactory =
				(HomeViewModel.HomeViewModelFactory) this.presenterProvider.get();

		HomeStateViewModel.Factory filterFactory =
				(HomeStateViewModel.Factory) this.filterProvider.get();

		LocationSource locationSource = this.locationSourceProvider.get();
		Logger2 logger = this.loggerProvider.get();
		FragmentFactory fragmentHost = this.fragmentRefProvider.get();
		// The context provider's result is cast to InAppReviewLauncher, so it must be bound to an
		// object of that type.
		InAppReviewLauncher inAppReviewLauncher = (InAppReviewLauncher) this.contextProvider.get();
		AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
		// Both view models take no dependencies, so their constructors are their providers.
		Provider<BookingsNavigationViewModel> bookingsNavigationFactory =
				BookingsNavigationViewModel::new;
		Provider<SearchAddressResultViewModel> searchAddressFactory =
				SearchAddressResultViewModel::new;

		// locationStore and dispatcher are passed exactly as stored, while the other dependencies
		// are freshly resolved instances. The argument order must match the HomeFragment
		// constructor.
		return new HomeFragment(
				this.accountSwitcherViewModelProvider,
				homePresenterFactory,
				filterFactory,
				searchAddressFactory,
				this.locationStore,
				bookingsNavigationFactory,
				this.dispatcher,
				locationSource,
				logger,
				fragmentHost,
				inAppReviewLauncher,
				analyticsTracker);
	}
}
