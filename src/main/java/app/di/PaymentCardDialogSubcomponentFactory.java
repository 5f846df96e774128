/*
 * Creates the injector for PaymentCardDialogFragment. Each call gathers the component's analytics
 * tracker, network monitor, account-update use case and repository, and appConfig into
 * PaymentCardHostDependencies. It then wraps a PaymentCardViewModelFactoryImpl over them in an
 * InstanceFactory on a new injector. Every get on that InstanceFactory yields the same factory
 * object, so repeated injections from one injector share it.
 */
package app.di;

import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardDialogFragment;
import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardViewModelFactoryImpl;
import java.util.Objects;
import dagger.internal.InstanceFactory;
import paymenthost.PaymentCardHostDependencies;

public final class PaymentCardDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PaymentCardDialogSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((PaymentCardDialogFragment) o);
        PaymentCardDialogMembersInjector injector = new PaymentCardDialogMembersInjector();
        AppComponent component = this.component;
        PaymentCardHostDependencies dependencies = new PaymentCardHostDependencies(component.analyticsTracker, component.networkMonitor, component.accountUpdateUseCase, component.accountUpdateRepository, component.appConfig);
        injector.bindingProvider = (InstanceFactory) InstanceFactory.create(new PaymentCardViewModelFactoryImpl(dependencies));
        return injector;
    }
}
