package fr.quarevan.app.ui.module.payment;

/** Creates {@link PaymentTipFragment} from its injected view model factory. */
public final class PaymentTipFactory implements pa.d_2 {
    public final pa.e_2 parentProvider;
    
    public PaymentTipFactory(final pa.e_2 parentProvider) {
        this.parentProvider = parentProvider;
    }


    /**
     * A binding of another type shows up here as ClassCastException, and only when a fragment is
     * created.
     */
    @Override
    public Object get() {
        return new PaymentTipFragment((PaymentComponent.Factory) parentProvider.b);
    }
    
}
