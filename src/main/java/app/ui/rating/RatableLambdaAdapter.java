/*
 * Function1 that, depending on kind, either applies a BookingDetailUiState to a
 * BookingRatableViewModel.State2 and returns the resulting state, or passes its argument and
 * target to k0_2.a_2.d and returns Unit.
 */
package app.ui.rating;

import F0.k0_2;

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Holds two merged lambdas; kind selects which one runs.
public final class RatableLambdaAdapter implements Function1 {
    public final int kind;
    public final Object target;

    public RatableLambdaAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object invoke;
        switch (this.kind) {
            // With kind 0 the target must be a BookingDetailUiState and the argument a State2;
            // anything else throws ClassCastException.
            case 0:
                invoke = (BookingRatableViewModel.State2) ((BookingDetailUiState) this.target).invoke((BookingRatableViewModel.State2) obj);
                break;
            // Every other kind, negatives included, takes this branch and passes two zero int
            // arguments.
            default:
                k0_2.a_2.d((k0_2.a_2) obj, (k0_2) this.target, 0, 0);
                invoke = Unit.INSTANCE;
                break;
        }
        return invoke;
    }
}
