/*
 * Holds the inputs for building search address view models: one service switch provider and seven
 * wildcard providers, all set once in the constructor. Because the wildcard type says nothing
 * about what each provider yields, the builder casts every value itself.
 */
package fr.quarevan.app.ui.module.searchaddress;

import app.services.ServiceSwitchProvider;
import javax.inject.Provider;

public final class SearchAddressDependencies {

  public final ServiceSwitchProvider addressRepository;
  public final Provider<?> contextProvider;
  public final Provider<?> locationProvider;
  public final Provider<?> placesRepository;
  public final Provider<?> searchConfig;
  public final Provider<?> resultsFormatter;
  public final Provider<?> analyticsTracker;
  public final Provider<?> stateHolderProvider;

  public SearchAddressDependencies(final ServiceSwitchProvider addressRepository,
      final Provider<?> contextProvider, final Provider<?> locationProvider,
      final Provider<?> placesRepository, final Provider<?> searchConfig,
      Provider<?> resultsFormatter, final Provider<?> analyticsTracker,
      final Provider<?> stateHolder) {
    this.addressRepository = addressRepository;
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
    this.placesRepository = placesRepository;
    this.searchConfig = searchConfig;
    this.resultsFormatter = resultsFormatter;
    this.analyticsTracker = analyticsTracker;
    // The parameter is named stateHolder but is stored as stateHolderProvider. The builder casts
    // its value to SearchAddressUiMapper.
    this.stateHolderProvider = stateHolder;
  }
}
