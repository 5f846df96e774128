/*
 * Dagger factory that builds one of two different objects from a single Provider, chosen by
 * variant on every get call.
 */
package app.dordenix;

import app.dorlenex.DebugDesignFormsFragment;
import app.dorlenex.DebugDesignFormsViewModelFactory;
import app.logging.Logger2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory {
  // 0: builds an OrderTrackingViewModel; otherwise a DebugDesignFormsFragment
  public final int variant;

  public final Provider eventsProvider;

  public ViewModelFactory(Provider eventsProvider, int i) {
    this.variant = i;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public final Object get() {
    switch (variant) {
      case 0:
        return new OrderTrackingViewModel((Logger2) eventsProvider.get());
      default:
        // Here the provider object itself is cast, not its get result, so it must be a
        // DebugDesignFormsViewModelFactory or this throws ClassCastException.
        return new DebugDesignFormsFragment((DebugDesignFormsViewModelFactory) eventsProvider);
    }
  }
}
