package app.dordenix;

import app.dorlenex.DebugDesignFormsFragment;
import app.dorlenex.DebugDesignFormsViewModelFactory;
import app.logging.Logger2;

import pa.d_2;

import vi.a_2;

public final class ViewModelFactory implements d_2 {
  // 0: builds an OrderTrackingViewModel; otherwise a DebugDesignFormsFragment
  public final int variant;

  public final a_2 eventsProvider;

  /**
   * The variant decides how eventsProvider is used.
   */
  public ViewModelFactory(a_2 eventsProvider, int i) {
    this.variant = i;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public final Object get() {
    switch (variant) {
      case 0:
        return new OrderTrackingViewModel((Logger2) eventsProvider.get());
      default:
        // In this branch the provider object itself must be a DebugDesignFormsViewModelFactory. It
        // is cast directly, not through get.
        return new DebugDesignFormsFragment((DebugDesignFormsViewModelFactory) eventsProvider);
    }
  }
}
