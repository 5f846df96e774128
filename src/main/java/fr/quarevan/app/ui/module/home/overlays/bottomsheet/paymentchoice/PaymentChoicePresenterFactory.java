package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice;

import account.update.CurrentUserUseCase;

import app.booking.preorder.DiscountCodeUseCase;

import choice.PaymentChoiceDependencies;

import app.errors2.ErrorMessageMapper;

import app.payment.CreditCardStateUseCase;
import app.payment.PaymentCardRemovalCheck;

/**
 * Builds a PaymentChoiceViewModel per call from the shared dependency bundle plus the caller's
 * args.
 */
public final class PaymentChoicePresenterFactory implements PaymentChoiceViewModel.Factory {
    public final PaymentChoiceDependencies dependencies;

    public PaymentChoicePresenterFactory(PaymentChoiceDependencies paymentChoiceDependencies) {
        this.dependencies = paymentChoiceDependencies;
    }

    @Override	// fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceViewModel$Factory
    public final PaymentChoiceViewModel create(PaymentChoiceArgs args) {
        PaymentChoiceDependencies deps = this.dependencies;
        // Each provider result is cast to the constructor's parameter type, so a wrong binding
        // fails here with a ClassCastException. The caller's args must stay the last argument.
        return new PaymentChoiceViewModel((CurrentUserUseCase) deps.currentUserUseCaseProvider.get(),
                deps.loggerProvider.get(), (PaymentChoiceUiFactory) deps.paymentChoiceMapperProvider.get(),
                (CreditCardStateUseCase) deps.creditCardStateUseCaseProvider.get(),
                (DiscountCodeUseCase) deps.discountCodeUseCaseProvider.get(), (PaymentCardRemovalCheck) deps.paymentCardRemovalCheckProvider.get(), (ErrorMessageMapper) deps.errorMessageMapperProvider.get(), (CreditCardValidator) deps.creditCardValidatorProvider.get(), args);
    }
}
