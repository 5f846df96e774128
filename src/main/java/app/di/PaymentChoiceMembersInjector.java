/*
 * Assigns the factory held by bindingProvider, which PaymentChoiceSubcomponentFactory sets, to a
 * PaymentChoiceDialogFragment's viewModelFactory. inject throws NullPointerException if
 * bindingProvider was never set.
 */
package app.di;

import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceViewModel;
import dagger.internal.InstanceFactory;

public final class PaymentChoiceMembersInjector implements AndroidInjector {
    public InstanceFactory bindingProvider;

    /**
     * Fails with ClassCastException if o or bindingProvider.get() has an unexpected type.
     */
    @Override
    public final void inject(Object o) {
        ((PaymentChoiceDialogFragment) o).viewModelFactory = (PaymentChoiceViewModel.Factory) this.bindingProvider.get();
    }
}
