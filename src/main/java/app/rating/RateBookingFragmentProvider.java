/*
 * Dagger factory that builds a new RateBookingFragment on each get(), passing a logger from
 * loggerProvider, an InAppReviewLauncher from the context provider, and the
 * RateBookingViewModelProvider factory itself.
 */
package app.rating;

import app.di.context.ContextProvider;
import app.di.context.InAppReviewLauncher;
import app.logging.Logger2;

import fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingFragment;

public final class RateBookingFragmentProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<Logger2> loggerProvider;
   public final ContextProvider repositoryProvider;
   public final RateBookingViewModelProvider dependencies;

    public RateBookingFragmentProvider(javax.inject.Provider loggerProvider, ContextProvider repositoryProvider, RateBookingViewModelProvider dependencies) {
      this.loggerProvider = loggerProvider;
      this.repositoryProvider = repositoryProvider;
      this.dependencies = dependencies;
   }

    @Override
    public Object get() {
      // Despite its name, repositoryProvider yields the InAppReviewLauncher.
      Logger2 logger = this.loggerProvider.get();
      // If the ContextProvider yields anything other than an InAppReviewLauncher, this cast throws
      // ClassCastException.
      InAppReviewLauncher reviewLauncher = (InAppReviewLauncher)this.repositoryProvider.get();
            // No view model is created here; RateBookingViewModelProvider builds one only when its
            // get() is called.
            return new RateBookingFragment(logger, reviewLauncher, this.dependencies);
   }
}
