/*
 * Handles one result type per kind, casting the captured navigation view model to the type that
 * kind needs. Kind 0 takes a CurrentUserResponse and stores its user in a BookingsViewModel2's
 * internal state. Any other kind takes a CardStatus and passes it to
 * PaymentChoiceViewModel.selectPaymentMethod.
 */
package app.booking.ui;

import app.booking2.CreditCard;
import app.booking2.User;
import app.navigation2.BaseNavigationViewModel;

import account.update.CurrentUserUseCase;

import fr.quarevan.app.ui.module.booking.bookings.BookingsViewModel2;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {
    /**
     * Must match the runtime types of both navigationViewModel and the result, or invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseNavigationViewModel navigationViewModel;

    public ResultHandler(BaseNavigationViewModel navigationViewModel, int kind) {
        this.kind = kind;
        this.navigationViewModel = navigationViewModel;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0: {
                CurrentUserUseCase.CurrentUserResponse response = (CurrentUserUseCase.CurrentUserResponse) result;
                BookingsViewModel2 viewModel = (BookingsViewModel2) navigationViewModel;
                BookingsViewModel2.InternalContentState state = viewModel.internalState;
                User user = response.user;
                boolean isEnabled = true;
                boolean isLoading = false;
                // Builds a new state from the current one with the response's user, isEnabled true
                // and isLoading false; the assignment below then replaces the old state object.
                BookingsViewModel2.InternalContentState internalState = BookingsViewModel2.InternalContentState.copy(state, user, null, null, isEnabled, isLoading, 22);
                viewModel.internalState = internalState;
                return Unit.INSTANCE;
            }
            default: {
                // For any kind other than 0, the result must be a CardStatus.
                CreditCard.CardStatus status = (CreditCard.CardStatus) result;
                PaymentChoiceViewModel viewModel2 = (PaymentChoiceViewModel) navigationViewModel;
                viewModel2.selectPaymentMethod(status);
                return Unit.INSTANCE;
            }
        }
    }
}
