/*
 * Creates the injector for PaymentChoiceDialogFragment. Each call builds a graph of payment-choice
 * objects from the app component and wraps the resulting PaymentChoiceViewModelFactory in an
 * InstanceFactory on a new PaymentChoiceMembersInjector. PaymentChoiceDependencies,
 * PreorderRepository and PaymentChoiceUseCase are built first because PaymentChoiceComponents
 * takes all three, alongside the component's own providers.
 */
package app.di;

import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceViewModelFactory;
import java.util.Objects;
import dagger.internal.InstanceFactory;
import paymentchoice.PaymentChoiceComponents;
import paymentchoice.PaymentChoiceDependencies;
import paymentchoice.PaymentChoiceUseCase;
import preorder.PreorderRepository;

public final class PaymentChoiceSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PaymentChoiceSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((PaymentChoiceDialogFragment) o);
        PaymentChoiceMembersInjector injector = new PaymentChoiceMembersInjector();
        AppComponent component = this.component;
        PaymentChoiceDependencies paymentChoiceDependencies = new PaymentChoiceDependencies(component.resources, component.lazyHolder, component.waitingOptionsProvider, component.errorHandler);
        PreorderRepository preorderRepository = new PreorderRepository(component.appConfig, component.userRepository, component.tripRepository, component.providerFactory);
        PaymentChoiceUseCase paymentChoiceUseCase = new PaymentChoiceUseCase(component.paymentProvider);
        // errorHandler and paymentProvider are each passed both here and to an inner object built
        // above, so the same component provider reaches two consumers.
        PaymentChoiceComponents paymentChoiceComponents = new PaymentChoiceComponents(component.accountUpdateUseCase, component.appConfig, paymentChoiceDependencies, component.paymentProvider, preorderRepository, component.paymentCardStorage, component.errorHandler, paymentChoiceUseCase);
        injector.bindingProvider = InstanceFactory.create(new PaymentChoiceViewModelFactory(paymentChoiceComponents));
        return injector;
    }
}
