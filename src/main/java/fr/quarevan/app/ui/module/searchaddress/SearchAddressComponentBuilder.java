/*
 * Builds a search address view model on each create call. It queries seven providers from the
 * search address dependencies, and six of their values reach the constructor. These are combined
 * with a fixed brand, the caller's selection context and target address, and a false flag.
 */
package fr.quarevan.app.ui.module.searchaddress;

import account.update.CurrentUserUseCase;
import app.address5.GetUserAddressesUseCase;
import app.address5.LoadSuggestionsUseCase;
import brand.AppBrand;
import app.factory.repository.IsBriroTecEnabled;
import app.booking2.Place3;
import app.logging.Logger2;

/** Creates {@link SearchAddressViewModel} instances from the search address dependencies. */
public final class SearchAddressComponentBuilder implements SearchAddressViewModel.Factory {

  public final SearchAddressDependencies dependencies;

  public SearchAddressComponentBuilder(SearchAddressDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public SearchAddressViewModel create(SearchAddressNavArgs.SelectionContext context,
      Place3 targetAddress) {
    // The brand is fixed; the debug flag provider is still queried but the flag is always false.
    var brand = AppBrand.GP;
    // Names don't match types: the context provider yields the logger and the location provider
    // the current user use case. Each cast throws ClassCastException on a mismatch.
    var logger = (Logger2) dependencies.contextProvider.get();
    var currentUser = (CurrentUserUseCase) dependencies.locationProvider.get();
    var userAddresses = (GetUserAddressesUseCase) dependencies.placesRepository.get();
    var suggestions = (LoadSuggestionsUseCase) dependencies.searchConfig.get();
    var briroTec = (IsBriroTecEnabled) dependencies.resultsFormatter.get();
    // Its result is discarded; only the call itself happens, before the view model is built.
    dependencies.analyticsTracker.get();
    return new SearchAddressViewModel(
        brand,
        context,
        targetAddress,
        logger,
        currentUser,
        userAddresses,
        suggestions,
        briroTec,
        false,
        (SearchAddressUiMapper) dependencies.stateHolderProvider.get()
    );
  }
}
