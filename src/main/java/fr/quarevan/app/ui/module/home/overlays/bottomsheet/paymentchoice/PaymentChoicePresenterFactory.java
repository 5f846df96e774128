/*
 * Builds a PaymentChoiceViewModel on each create call by resolving eight providers from the
 * PaymentChoiceDependencies bundle and appending the caller's PaymentChoiceArgs.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice;

import account.update.CurrentUserUseCase;

import app.booking.preorder.DiscountCodeUseCase;

import choice.PaymentChoiceDependencies;

import app.errors2.ErrorMessageMapper;

import app.payment.CreditCardStateUseCase;
import app.payment.PaymentCardRemovalCheck;

public final class PaymentChoicePresenterFactory implements PaymentChoiceViewModel.Factory {
    public final PaymentChoiceDependencies dependencies;

    public PaymentChoicePresenterFactory(PaymentChoiceDependencies paymentChoiceDependencies) {
        this.dependencies = paymentChoiceDependencies;
    }

    @Override	// fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceViewModel$Factory
    public final PaymentChoiceViewModel create(PaymentChoiceArgs args) {
        // Providers are called left to right in argument order, once per create. Each view model
        // receives whatever each provider returns at that moment, fresh or shared depending on how
        // that provider is bound.
        PaymentChoiceDependencies deps = this.dependencies;
        // The caller's args must stay the last argument.
        return new PaymentChoiceViewModel(deps.currentUserUseCaseProvider.get(),
                deps.loggerProvider.get(), deps.paymentChoiceMapperProvider.get(),
                deps.creditCardStateUseCaseProvider.get(),
                deps.discountCodeUseCaseProvider.get(), deps.paymentCardRemovalCheckProvider.get(), deps.errorMessageMapperProvider.get(), deps.creditCardValidatorProvider.get(), args);
    }
}
