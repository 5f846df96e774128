/*
 * Builds a HomeMapFragment on every get call from eight injected sources plus three helpers it
 * creates itself. The home map and map view model factories are pulled from two InstanceFactory
 * holders and cast. The logger, fragment factory, permission helper and location source are
 * resolved from providers, and locationStore and mapStateStore are passed as stored.
 */
package fr.quarevan.app.ui.module.home.map;

import androidx.fragment.app.FragmentFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import googlemap.GoogleMapHolder;
import homemap.HomeMapHelper;
import app.home.state.ScreenPresenterFactory;
import javax.inject.Provider;
import app.location.LocationSource;
import app.logging.Logger2;
import app.dordenix.ViewModelFactory;
import address.MapViewModel;
import app.location.permission.LocationPermissionHelper;
import app.streetnumber.StreetNumberDialog;

public final class HomeMapFragmentProvider implements Factory
{
	public final InstanceFactory presenterProvider;
	public final ScreenPresenterFactory locationStore;
	public final Provider<Logger2> loggerProvider;
	public final InstanceFactory mapProvider;
	/**
	 * Handed to the fragment as it is; this class never asks it for an instance.
	 */
	public final ViewModelFactory mapStateStore;
	public final Provider<FragmentFactory> fragmentFactoryProvider;
	public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;
	public final Provider<LocationSource> locationSourceProvider;


	public HomeMapFragmentProvider(
			InstanceFactory presenterProvider,
			ScreenPresenterFactory locationStore,
			Provider<Logger2> loggerProvider,
			InstanceFactory mapProvider,
			ViewModelFactory mapStateStore,
			Provider<FragmentFactory> fragmentFactoryProvider,
			Provider<LocationPermissionHelper> locationPermissionHelperProvider,
			Provider<LocationSource> locationSourceProvider)
	{
		this.presenterProvider = presenterProvider;
		this.locationStore = locationStore;
		this.loggerProvider = loggerProvider;
		this.mapProvider = mapProvider;
		this.mapStateStore = mapStateStore;
		this.fragmentFactoryProvider = fragmentFactoryProvider;
		this.locationPermissionHelperProvider = locationPermissionHelperProvider;
		this.locationSourceProvider = locationSourceProvider;
	}


	@Override // Factory
	public final Object get()
	{
		InstanceFactory presenterHolder = this.presenterProvider;
		// The two holders must yield HomeMapViewModel.Factory and MapViewModel.Factory
		// respectively; a mismatch throws ClassCastException before the fragment exists.
		HomeMapViewModel.Factory factory = (HomeMapViewModel.Factory) presenterHolder.get();
		Logger2 logger = this.loggerProvider.get();
		InstanceFactory mapHolder = this.mapProvider;
		MapViewModel.Factory factory2 = (MapViewModel.Factory) mapHolder.get();
		FragmentFactory fragmentHost = this.fragmentFactoryProvider.get();
		// HomeMapHelper, GoogleMapHolder and StreetNumberDialog are created with new here, so
		// every fragment gets its own instances rather than shared ones from injection.
		HomeMapHelper homeMapHelper = new HomeMapHelper();
		LocationPermissionHelper permissionHelper = this.locationPermissionHelperProvider.get();
		LocationSource locationSource = this.locationSourceProvider.get();
		GoogleMapHolder googleMapHolder = new GoogleMapHolder();
		StreetNumberDialog streetNumberDialog = new StreetNumberDialog();
		// reads the companion before the fragment is built
		Object companion = HomeMapFragment.Companion;
		// Arguments follow the HomeMapFragment constructor order, with the three new helpers in
		// the seventh, tenth and eleventh slots.
		return new HomeMapFragment(
				factory,
				this.locationStore,
				logger,
				factory2,
				this.mapStateStore,
				fragmentHost,
				homeMapHelper,
				permissionHelper,
				locationSource,
				googleMapHolder,
				streetNumberDialog);
	}
}
