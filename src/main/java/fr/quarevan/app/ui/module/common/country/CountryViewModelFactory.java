/*
 * Builds a PickCountryViewModel on each call from the logger, country loader and list factory
 * providers held in a ClearPreferencesLambda, plus the caller's string and shared view model.
 */
package fr.quarevan.app.ui.module.common.country;

import app.countries.CountryLoader;
import countrypicker.ClearPreferencesLambda;
import app.country.picker.CountryListFactory;
import logging.Logger;

public final class CountryViewModelFactory implements PickCountryViewModel.PickCountryViewModelFactory
{
	public final ClearPreferencesLambda dependencies;


	public CountryViewModelFactory(ClearPreferencesLambda dependencies)
	{
		this.dependencies = dependencies;
	}


	@Override // PickCountryViewModel.PickCountryViewModelFactory
	public final PickCountryViewModel create(String str, PickCountrySharedViewModel pickCountrySharedViewModel)
	{
		ClearPreferencesLambda deps = this.dependencies;
		Logger logger = deps.loggerProvider.get();
		CountryLoader countryLoader = (CountryLoader) deps.countryLoaderProvider.get();
		CountryListFactory countryListFactory = (CountryListFactory) deps.countryListFactoryProvider.get();
		// The string and shared view model are passed through untouched after the three provided
		// dependencies. The provider lookups are repeated on every create.
		return new PickCountryViewModel(logger, countryLoader, countryListFactory, str, pickCountrySharedViewModel);
	}
}
