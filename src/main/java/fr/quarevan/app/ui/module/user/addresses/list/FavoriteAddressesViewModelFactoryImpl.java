/*
 * Builds a FavoriteAddressesViewModel by taking a logger and four collaborators from the shared
 * ViewModelHolder's providers and combining them with the caller's arguments. The providers are
 * queried again on each create call.
 */
package fr.quarevan.app.ui.module.user.addresses.list;

import app.address5.CheckUserUseCase;
import app.address5.DeleteAddress;
import app.address5.FilterAddressesUseCase;
import app.logging.Logger2;
import app.ui.addresses.ViewModelHolder;

public final class FavoriteAddressesViewModelFactoryImpl implements FavoriteAddressesViewModel.ViewModelFactory {

  public final ViewModelHolder component;

  public FavoriteAddressesViewModelFactoryImpl(ViewModelHolder component) {
    this.component = component;
  }

  @Override
  public FavoriteAddressesViewModel create(FavoriteAddressesArgs args) {
      ViewModelHolder holder = component;
      Logger2 logger2 = holder.logger.get();
      // Each provider result is cast to the type the view model expects, so a provider that yields
      // another type makes create throw ClassCastException.
      FilterAddressesUseCase addressesUseCase = (FilterAddressesUseCase) holder.repository.get();
      CheckUserUseCase checkUserUC = (CheckUserUseCase) holder.store.get();
      DeleteAddress deleteAddress = (DeleteAddress) holder.apiClient.get();
      AddressUiMapper mapper = (AddressUiMapper) holder.provider.get();
    return new FavoriteAddressesViewModel(logger2, args, addressesUseCase, checkUserUC, deleteAddress, mapper);
  }
}
