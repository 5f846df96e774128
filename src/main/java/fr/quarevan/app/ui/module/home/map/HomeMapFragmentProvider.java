package fr.quarevan.app.ui.module.home.map;

import androidx.fragment.app.C_2;
import di.DependencyProvider;
import di.FragmentRefProvider;
import di.ProviderHolder;
import googlemap.GoogleMapHolder;
import homemap.HomeMapHelper;
import app.home.state.ScreenPresenterFactory;
import inject.Provider;
import app.location.LocationSource;
import logging.Logger;
import app.dordenix.ViewModelFactory;
import maps.MapDependencies;
import address.MapViewModel;
import permission.PermissionHelper;
import app.streetnumber.StreetNumberDialog;

/**
 * Builds a new HomeMapFragment on every get call.
 */
public final class HomeMapFragmentProvider implements DependencyProvider
{
	public final ProviderHolder presenterProvider;
	public final ScreenPresenterFactory locationStore;
	public final Provider<Logger> userFactory;
	public final ProviderHolder mapProvider;
	public final ViewModelFactory mapStateStore;
	public final FragmentRefProvider contextProvider;
	public final MapDependencies mapDependencies;
	public final Provider<LocationSource> stateProvider;


	public HomeMapFragmentProvider(
			ProviderHolder presenterProvider,
			ScreenPresenterFactory locationStore,
			Provider<Logger> userFactory,
			ProviderHolder mapProvider,
			ViewModelFactory mapStateStore,
			FragmentRefProvider contextProvider,
			MapDependencies mapDependencies,
			Provider<LocationSource> stateProvider)
	{
		this.presenterProvider = presenterProvider;
		this.locationStore = locationStore;
		this.userFactory = userFactory;
		this.mapProvider = mapProvider;
		this.mapStateStore = mapStateStore;
		this.contextProvider = contextProvider;
		this.mapDependencies = mapDependencies;
		this.stateProvider = stateProvider;
	}


	@Override // DependencyProvider
	public final Object get()
	{
		ProviderHolder presenterHolder = this.presenterProvider;
		// Both view model factories are read from their holders at call time. A holder carrying
		// another type fails the cast.
		HomeMapViewModel.Factory factory = (HomeMapViewModel.Factory) presenterHolder.instance;
		Logger logger = this.userFactory.get();
		ProviderHolder mapHolder = this.mapProvider;
		MapViewModel.Factory factory2 = (MapViewModel.Factory) mapHolder.instance;
		C_2 fragmentHost = (C_2) this.contextProvider.get();
		// The helper, the map holder and the street number dialog are created here, so no two
		// fragments share them.
		HomeMapHelper homeMapHelper = new HomeMapHelper();
		// The map dependencies provider supplies the PermissionHelper. Its result is cast, so any
		// other binding fails here.
		PermissionHelper permissionHelper = (PermissionHelper) this.mapDependencies.get();
		LocationSource locationSource = this.stateProvider.get();
		GoogleMapHolder googleMapHolder = new GoogleMapHolder();
		StreetNumberDialog streetNumberDialog = new StreetNumberDialog();
		// reads the companion before the fragment is built
		Object companion = HomeMapFragment.Companion;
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
