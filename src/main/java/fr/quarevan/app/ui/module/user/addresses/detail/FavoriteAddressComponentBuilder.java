/*
 * Builds a user address view model for the favorite address screens on each create call. The
 * caller supplies the address arguments, saved state handle and search view model, and ten more
 * values come from the favorite address dependencies. Nine of these ten are cast to mapper, use
 * case, validator and view model types. A provider bound to the wrong type therefore fails with
 * ClassCastException only when create runs.
 */
package fr.quarevan.app.ui.module.user.addresses.detail;

import app.address5.AddressByIdUseCase;
import app.address5.DeleteAddress;
import app.address5.HasAddressTypeUseCase;
import app.address5.SaveAddressUseCase;
import addresssearch.SearchViewModel;
import androidx.lifecycle.SavedStateHandle;
import app.errors2.ErrorMessageMapper;
import favorites.FavoriteAddressDependencies;
import app.ui2.FieldValidator;
import app.ui2.ItemLabelMapper;
import app.streetnumber.StreetNumberViewModel;

/** Creates {@link UserAddressViewModel} instances for the favorite address screens. */
public final class FavoriteAddressComponentBuilder implements UserAddressViewModel.Factory {

  public final FavoriteAddressDependencies dependencies;

  public FavoriteAddressComponentBuilder(FavoriteAddressDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public UserAddressViewModel create(FavoriteAddressArgs favoriteAddressArgs,
    SavedStateHandle lifecycleEvent, SearchViewModel SearchViewModel) {
    // The values supplied by the caller come first and the provider values follow, in the order
    // the constructor declares them.
    return new UserAddressViewModel(
      favoriteAddressArgs,
      lifecycleEvent,
      SearchViewModel,
      dependencies.loggerProvider.get(),
      (AddressDetailMapper) dependencies.addressDetailProvider.get(),
      (ErrorMessageMapper) dependencies.errorMessageMapperProvider.get(),
      (SaveAddressUseCase) dependencies.saveAddressProvider.get(),
      (DeleteAddress) dependencies.deleteAddressProvider.get(),
      (AddressByIdUseCase) dependencies.addressByIdProvider.get(),
      (HasAddressTypeUseCase) dependencies.hasAddressTypeProvider.get(),
      (FieldValidator) dependencies.fieldValidatorProvider.get(),
      (ItemLabelMapper) dependencies.itemLabelMapperProvider.get(),
      (StreetNumberViewModel) dependencies.streetNumberProvider.get()
    );
  }
}
