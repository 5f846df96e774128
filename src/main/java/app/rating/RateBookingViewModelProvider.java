package app.rating;

import account.update.ObserveUsersUseCase;

import app.logging.Logger2;

/**
 * Each get() builds a new RequireLoginViewModel.
 */
public final class RateBookingViewModelProvider implements dagger.internal.Factory {
   public final javax.inject.Provider bookingProvider;
   public final javax.inject.Provider<Logger2> repositoryProvider;

    public RateBookingViewModelProvider(javax.inject.Provider bookingProvider, javax.inject.Provider repositoryProvider) {
      this.bookingProvider = bookingProvider;
      this.repositoryProvider = repositoryProvider;
   }

    @Override
    public Object get() {
      // Throws ClassCastException unless bookingProvider returns an ObserveUsersUseCase. The
      // Logger2 is fetched only after this cast succeeds.
      ObserveUsersUseCase observeUsers = (ObserveUsersUseCase)this.bookingProvider.get();
      Logger2 logger = this.repositoryProvider.get();
            return new RequireLoginViewModel(observeUsers, logger);
   }
}
