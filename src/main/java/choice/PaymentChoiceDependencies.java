/*
 * Bundles eight javax.inject providers that the payment choice view model draws on: current user,
 * logging, UI mapping, card state, discount codes, card removal checks, error messages and card
 * validation. Each is held as a provider rather than an instance, so the reader of a field decides
 * when get() is called. The constructor only stores its arguments and checks none of them for
 * null.
 */
package choice;

import account.update.CurrentUserUseCase;
import app.booking.preorder.DiscountCodeUseCase;
import app.errors2.ErrorMessageMapper;
import app.logging.Logger2;
import app.payment.CreditCardStateUseCase;
import app.payment.PaymentCardRemovalCheck;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.CreditCardValidator;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceUiFactory;
import javax.inject.Provider;

/**
 * What the payment choice sheet's view model is built from, besides its args.
 */
public final class PaymentChoiceDependencies {
    /**
     * The fields are public and final, so the view model's builder reads them directly, and they
     * never change after construction.
     */
    public final Provider<CurrentUserUseCase> currentUserUseCaseProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<PaymentChoiceUiFactory> paymentChoiceMapperProvider;
    public final Provider<CreditCardStateUseCase> creditCardStateUseCaseProvider;
    public final Provider<DiscountCodeUseCase> discountCodeUseCaseProvider;
    public final Provider<PaymentCardRemovalCheck> paymentCardRemovalCheckProvider;
    public final Provider<ErrorMessageMapper> errorMessageMapperProvider;
    public final Provider<CreditCardValidator> creditCardValidatorProvider;

    /**
     * The parameters follow field order. All eight have different types, so passing two of them in
     * the wrong order fails to compile.
     */
    public PaymentChoiceDependencies(Provider<CurrentUserUseCase> currentUserUseCaseProvider, Provider<Logger2> loggerProvider,
            Provider<PaymentChoiceUiFactory> paymentChoiceMapperProvider, Provider<CreditCardStateUseCase> creditCardStateUseCaseProvider,
            Provider<DiscountCodeUseCase> discountCodeUseCaseProvider, Provider<PaymentCardRemovalCheck> paymentCardRemovalCheckProvider,
            Provider<ErrorMessageMapper> errorMessageMapperProvider, Provider<CreditCardValidator> creditCardValidatorProvider) {
        this.currentUserUseCaseProvider = currentUserUseCaseProvider;
        this.loggerProvider = loggerProvider;
        this.paymentChoiceMapperProvider = paymentChoiceMapperProvider;
        this.creditCardStateUseCaseProvider = creditCardStateUseCaseProvider;
        this.discountCodeUseCaseProvider = discountCodeUseCaseProvider;
        this.paymentCardRemovalCheckProvider = paymentCardRemovalCheckProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
        this.creditCardValidatorProvider = creditCardValidatorProvider;
    }
}
