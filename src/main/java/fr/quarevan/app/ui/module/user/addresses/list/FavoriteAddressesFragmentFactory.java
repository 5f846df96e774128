package fr.quarevan.app.ui.module.user.addresses.list;

import app.logging.Logger2;
import javax.inject.Provider;

/**
 * Factory that provides the list fragment with its dependencies
 */
public final class FavoriteAddressesFragmentFactory implements dagger.internal.Factory {

  public final dagger.internal.InstanceFactory argsFactory;
  public final Provider<Logger2> loggerProvider;

  /**
   * Constructor argument order is the reverse of the field order. Callers must pass the args
   * source first and the logger provider second.
   */
  public FavoriteAddressesFragmentFactory(dagger.internal.InstanceFactory argsFactory, Provider loggerProvider) {
    this.loggerProvider = loggerProvider;
      this.argsFactory = argsFactory;
  }

  /**
   * Returns a new fragment on every call. The logger is fetched from the provider each time.
   */
  @Override
  public Object get() {
    Logger2 logger = loggerProvider.get();
    // Throws ClassCastException if argsFactory.get() holds anything other than a
    // FavoriteAddressesViewModel.ViewModelFactory.
    FavoriteAddressesViewModel.ViewModelFactory viewmodel = (FavoriteAddressesViewModel.ViewModelFactory) argsFactory.get();
    return new FavoriteAddressesFragment(logger, viewmodel);
  }
}
