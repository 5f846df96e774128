/*
 * Holds the view-model factory provider set by PaymentCardDialogSubcomponentFactory and, on
 * inject, assigns its value to the fragment's viewModelFactory. bindingProvider must be set first;
 * otherwise inject throws NullPointerException.
 */
package app.di;

import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardDialogFragment;
import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardViewModel;
import dagger.internal.InstanceFactory;

public final class PaymentCardDialogMembersInjector implements AndroidInjector {
    public InstanceFactory bindingProvider;

    /**
     * Fails with ClassCastException if o or bindingProvider.get() has an unexpected type.
     */
    @Override
    public final void inject(Object o) {
        ((PaymentCardDialogFragment) o).viewModelFactory = (PaymentCardViewModel.Factory) this.bindingProvider.get();
    }
}
