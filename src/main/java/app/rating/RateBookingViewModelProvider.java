/*
 * Dagger factory that builds a new RequireLoginViewModel from an ObserveUsersUseCase and a Logger2
 * on each get().
 */
package app.rating;

import account.update.ObserveUsersUseCase;

import app.logging.Logger2;

public final class RateBookingViewModelProvider implements dagger.internal.Factory {
   public final javax.inject.Provider bookingProvider;
   public final javax.inject.Provider<Logger2> loggerProvider;

    public RateBookingViewModelProvider(javax.inject.Provider bookingProvider, javax.inject.Provider loggerProvider) {
      this.bookingProvider = bookingProvider;
      this.loggerProvider = loggerProvider;
   }

    @Override
    public Object get() {
      // Despite its name, bookingProvider must supply an ObserveUsersUseCase, or this cast fails
      // with ClassCastException.
      ObserveUsersUseCase observeUsers = (ObserveUsersUseCase)this.bookingProvider.get();
      Logger2 logger = this.loggerProvider.get();
            return new RequireLoginViewModel(observeUsers, logger);
   }
}
