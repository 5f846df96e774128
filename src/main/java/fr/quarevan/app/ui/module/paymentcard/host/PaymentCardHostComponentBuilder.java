/*
 * Builds a payment card view model on each create call. It reads analytics, network monitor, two
 * user use cases and a logger from five providers, casts only the two use cases, and passes the
 * navigation arguments last.
 */
package fr.quarevan.app.ui.module.paymentcard.host;

import account.update.CurrentUserUseCase;
import account.update.UserLoginUseCase;
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs;
import paymentcard.PaymentCardDependencies;

/** Creates {@link PaymentCardViewModel} instances from the payment card dependencies. */
public final class PaymentCardHostComponentBuilder implements PaymentCardViewModel.Factory {

  public final PaymentCardDependencies dependencies;
  
  public PaymentCardHostComponentBuilder(final PaymentCardDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * No values are kept between calls; each create asks every provider again.
   */
  @Override
  public PaymentCardViewModel create(PaymentCardNavArgs navArgs) {
    return new PaymentCardViewModel(
      dependencies.analyticsProvider.get(),
      dependencies.networkMonitorProvider.get(),
      (CurrentUserUseCase) dependencies.currentUserProvider.get(),
      (UserLoginUseCase) dependencies.userLoginProvider.get(),
      dependencies.loggerProvider.get(),
      navArgs
    );
  }
}
