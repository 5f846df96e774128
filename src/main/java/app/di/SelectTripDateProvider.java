/*
 * Holds the pieces BookingRatableSubcomponentFactory assembles for
 * BookingConfirmationDialogFragment and copies them onto that fragment in inject. bindingProvider
 * and viewModelFactory must both be set before inject, which reads each with get() and casts it to
 * the navigator or view-model factory type. The shared-view-model provider is always
 * SharedViewModel.Factory.INSTANCE. inject does not read the two use-case fields.
 */
package app.di;

import booking.BookingConfirmationUseCase;
import app.bookingconfirmation.BookingConfirmationDialogFragment;
import app.bookingconfirmation.BookingConfirmationNavigator;
import app.bookingconfirmation.BookingConfirmationViewModel;
import androidinjection.AndroidInjector;
import domain.AccountUpdateUseCase;
import dagger.internal.InstanceFactory;
import shared.SharedViewModel;

public final class SelectTripDateProvider implements AndroidInjector {

    public AccountUpdateUseCase accountUpdateUseCase;

    public BookingConfirmationUseCase bookingConfirmationUseCase;

    public InstanceFactory bindingProvider;

    public InstanceFactory viewModelFactory;

    @Override
    public final void inject(Object o) {
        BookingConfirmationDialogFragment fragment = (BookingConfirmationDialogFragment) o;
        fragment.navigatorFactory = (BookingConfirmationNavigator.Factory) this.bindingProvider.get();
        fragment.viewModelFactory = (BookingConfirmationViewModel.Factory) this.viewModelFactory.get();
        fragment.sharedViewModelProvider = SharedViewModel.Factory.INSTANCE;
    }
}
