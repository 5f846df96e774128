/*
 * Chooses between two constructions from a shared pair of providers, based on the kind fixed at
 * construction. 0 builds a ShouldShowUseCase from a logger and a coffee repository, and any other
 * value builds a FormUiModel from a logger and a payment card repository.
 */
package app.di.pairs;

import app.logging.Logger2;
import app.payment.FormUiModel;
import app.repository2.CoffeeRepository;
import app.repository2.PaymentCardRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairedFactory implements Factory {
    /**
     * The providers are untyped. The first must yield a Logger2 in both branches, and the type the
     * second must yield depends on kind, so a mismatch surfaces as ClassCastException inside
     * get().
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public PairedFactory(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                Logger2 tracer = (Logger2) this.firstProvider.get();
                CoffeeRepository coffeeRepository = (CoffeeRepository) this.secondProvider.get();
                
                return new ShouldShowUseCase(tracer, coffeeRepository);
            default:
                Logger2 logger = (Logger2) this.firstProvider.get();
                PaymentCardRepository paymentCardRepository = (PaymentCardRepository) this.secondProvider.get();

                return new FormUiModel(logger, paymentCardRepository);            
        }
    }
}
