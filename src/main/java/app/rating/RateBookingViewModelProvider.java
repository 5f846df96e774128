package app.rating;

import account.update.AccountUpdateContent;
import account.update.ObserveUsersUseCase;

import app.logging.Logger2;

/**
 * Each get() builds a new RequireLoginViewModel.
 */
public final class RateBookingViewModelProvider implements pa.d_2 {
   public final AccountUpdateContent bookingProvider;
   public final vi.a_2<Logger2> repositoryProvider;

    public RateBookingViewModelProvider(AccountUpdateContent bookingProvider, vi.a_2 repositoryProvider) {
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
