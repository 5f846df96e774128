/*
 * Builds a payment component on each create call. It takes eight values from the payment launch
 * dependencies, casts seven of them to the types the constructor expects, and passes the caller's
 * card launch context last.
 */
package fr.quarevan.app.ui.module.payment;

import account.update.CurrentUserUseCase;
import account.update.UserLoginUseCase;
import app.errors2.ErrorMessageMapper;
import fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext;
import paymentlaunch.PaymentLaunchDependencies;
import tip.GetTipScreenUseCase;
import app.payment.PaymentCardRemovalCheck;
import wallet.UserSession;

/** Creates {@link PaymentComponent} instances for a given payment card launch context. */
public final class PaymentComponentBuilder implements PaymentComponent.Factory {

  public final PaymentLaunchDependencies dependencies;
  
  public PaymentComponentBuilder(final PaymentLaunchDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public PaymentComponent create(final PaymentCardLaunchContext launchContext) {
    return new PaymentComponent(
      dependencies.eventBus.get(),
      (GetTipScreenUseCase) dependencies.analyticsTracker.get(),
      (PaymentStateMapper) dependencies.paymentRepository.get(),
      (UserSession) dependencies.userSession.get(),
      (ErrorMessageMapper) dependencies.networkConfig.get(),
      (CurrentUserUseCase) dependencies.resourceProvider.get(),
      (UserLoginUseCase) dependencies.tipPreferences.get(),
      (PaymentCardRemovalCheck) dependencies.featureFlags.get(),
      launchContext
    );
  }
}
