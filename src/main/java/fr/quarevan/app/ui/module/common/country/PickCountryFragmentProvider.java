/*
 * Supplies a new PickCountryFragment each time get is called. It reads the view model factory and
 * the back-navigator factory from two ProviderHolder instances and passes the stored
 * ResourceProviderFactory alongside them.
 */
package fr.quarevan.app.ui.module.common.country;

import di.DependencyProvider;
import di.ProviderHolder;
import app.db.mapper.ResourceProviderFactory;

public final class PickCountryFragmentProvider implements DependencyProvider
{
	public final ProviderHolder viewModelFactoryHolder;
	public final ResourceProviderFactory resourceProviderFactory;
	public final ProviderHolder backNavigatorFactoryHolder;


	public PickCountryFragmentProvider(ProviderHolder viewModelFactoryHolder, ResourceProviderFactory resourceProviderFactory, ProviderHolder backNavigatorFactoryHolder)
	{
		this.viewModelFactoryHolder = viewModelFactoryHolder;
		this.resourceProviderFactory = resourceProviderFactory;
		this.backNavigatorFactoryHolder = backNavigatorFactoryHolder;
	}


	@Override // DependencyProvider
	public final Object get()
	{
		ProviderHolder viewModelHolder = this.viewModelFactoryHolder;
		// Reads the holder's instance field directly instead of calling a provider, so the holder
		// must already carry a PickCountryViewModelFactory when get runs; any other type fails the
		// cast.
		PickCountryViewModel.PickCountryViewModelFactory pickCountryViewModelFactory = (PickCountryViewModel.PickCountryViewModelFactory) viewModelHolder.instance;
		ProviderHolder navigatorHolder = this.backNavigatorFactoryHolder;
		BackNavigator.BackNavigatorFactory backNavigatorFactory = (BackNavigator.BackNavigatorFactory) navigatorHolder.instance;
		return new PickCountryFragment(pickCountryViewModelFactory, this.resourceProviderFactory, backNavigatorFactory);
	}
}
