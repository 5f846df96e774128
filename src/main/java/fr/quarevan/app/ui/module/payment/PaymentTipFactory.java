/*
 * Builds a payment tip fragment on each get call from the payment component factory held by the
 * instance factory. If the held instance is of another type, the cast throws ClassCastException.
 */
package fr.quarevan.app.ui.module.payment;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Creates {@link PaymentTipFragment} from its injected view model factory. */
public final class PaymentTipFactory implements Factory {
    public final InstanceFactory parentProvider;
    
    public PaymentTipFactory(final InstanceFactory parentProvider) {
        this.parentProvider = parentProvider;
    }


    @Override
    public Object get() {
        return new PaymentTipFragment((PaymentComponent.Factory) parentProvider.get());
    }
    
}
