package fr.quarevan.app.ui.module.home;

import accounts.AccountSwitcherFactory;
import app.analytics.AnalyticsTracker;
import androidx.fragment.app.C_2;
import bookingsnavigation.BookingsNavigationViewModelFactory;
import di.DependencyProvider;
import di.FragmentRefProvider;
import di.ProviderHolder;
import homecontent.HomeContentViewModel;
import app.home.state.ScreenPresenterFactory;
import app.di.context.ContextProvider;
import app.di.context.InAppReviewLauncher;
import inject.Provider;
import app.location.LocationSource;
import logging.Logger;
import app.menu2.EventProvider;
import searchaddress.SearchAddressResultViewModelFactory;

/**
 * Builds a new HomeFragment on every get call. Both view model factories come from holders read at
 * that moment.
 */
public final class HomeFragmentProvider implements DependencyProvider
{
	public final AccountSwitcherFactory navigator;
	public final ProviderHolder presenterProvider;
	public final ProviderHolder filterProvider;
	public final ScreenPresenterFactory locationStore;
	public final EventProvider dispatcher;
	public final Provider<LocationSource> locationSourceProvider;
	public final Provider<Logger> loggerProvider;
	public final FragmentRefProvider fragmentRefProvider;
	public final ContextProvider contextProvider;
	public final Provider<AnalyticsTracker> analyticsProvider;

	/**
	 * Each parameter is stored in the field at the same position, whatever its name. get reads
	 * those fields, so keep this pairing when adding parameters.
	 */
	public HomeFragmentProvider(
			AccountSwitcherFactory factory,
			ProviderHolder presenterHolder,
			ProviderHolder filterHolder,
			ScreenPresenterFactory presenterFactory,
			EventProvider eventProvider,
			Provider<LocationSource> locationSourceProvider,
			Provider<Logger> loggerProvider,
			FragmentRefProvider fragmentRefProvider,
			ContextProvider contextProvider,
			Provider<AnalyticsTracker> analyticsProvider)
	{
		this.navigator = factory;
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
		HomeViewModel.HomeViewModelFactory homePresenterFactory =
				(HomeViewModel.HomeViewModelFactory) this.presenterProvider.instance;

		HomeContentViewModel.Factory filterFactory =
				(HomeContentViewModel.Factory) this.filterProvider.instance;

		LocationSource locationSource = this.locationSourceProvider.get();
		Logger logger = this.loggerProvider.get();
		// The fragment host and the review launcher are cast from general providers. A different
		// binding fails here, before the fragment is built.
		C_2 fragmentHost = (C_2) this.fragmentRefProvider.get();
		InAppReviewLauncher inAppReviewLauncher = (InAppReviewLauncher) this.contextProvider.get();
		AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
		// reads the companion before the fragment is built
		Object companion = HomeFragment.Companion;
		// Both default factories are shared singletons, so every HomeFragment receives the same
		// instance.
		BookingsNavigationViewModelFactory bookingsNavigationFactory =
				BookingsNavigationViewModelFactory.Default.INSTANCE;
		SearchAddressResultViewModelFactory searchAddressFactory =
				SearchAddressResultViewModelFactory.Default.INSTANCE;

		// The order follows the HomeFragment constructor. The search address factory comes before
		// the location store, and the bookings factory comes after it.
		return new HomeFragment(
				this.navigator,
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
