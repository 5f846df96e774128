package fr.quarevan.app.ui.module.searchaddress;

import account.LocationProvider;
import address.PlacesRepository;
import address.SearchConfig;
import app.di.DebugFalseProvider;
import logging.Logger;
import app.factory.repository.ServiceFactory;
import searchstate.StateHolder;
import app.services.ServiceSwitchProvider;
import javax.inject.Provider;

/**
 * Holds the providers for the search address view model. The builder's casts, not these field
 * names, decide what each is used for; for example, locationProvider supplies the current user use
 * case.
 */
public final class SearchAddressDependencies {

  public final ServiceSwitchProvider addressRepository;
  public final Provider<Logger> contextProvider;
  public final LocationProvider locationProvider;
  public final PlacesRepository placesRepository;
  public final SearchConfig searchConfig;
  public final ServiceFactory resultsFormatter;
  public final DebugFalseProvider analyticsTracker;
  public final StateHolder stateHolderProvider;

  public SearchAddressDependencies(final ServiceSwitchProvider addressRepository,
      final Provider contextProvider, final LocationProvider locationProvider,
      final PlacesRepository placesRepository, final SearchConfig searchConfig,
      ServiceFactory resultsFormatter, final DebugFalseProvider analyticsTracker,
      final StateHolder stateHolder) {
    this.addressRepository = addressRepository;
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
    this.placesRepository = placesRepository;
    this.searchConfig = searchConfig;
    this.resultsFormatter = resultsFormatter;
    this.analyticsTracker = analyticsTracker;
    this.stateHolderProvider = stateHolder;
  }
}
