/*
 * Shares one function class between two composable calls, chosen by classId. Branch 0 draws a
 * loading indicator with the captured Modifier, and every other id draws a close button with the
 * captured Function0. Both branches set bit 0 of the stored flags and pass the result through
 * Z0_2.a.
 */
package app.ui.paymentcard;

import V.Z0_2;
import V.o_2;
import coffee.prompt.DialogComposablesKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecompositionInvoker implements Function2 {
    public final int changed;
    // Selects which composable this shared lambda class re-invokes
    public final int classId;
    public final Object target;

    /**
     * Parameter order is flags, id, then target.
     */
    public RecompositionInvoker(int changed, int classId, Object target) {
        this.classId = classId;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object composerParam) {

        int classId = this.classId;

        o_2 composer0 = (o_2) composer;

        Object target = this.target;
        int changedBits = this.changed;

        // Only 0 selects the indicator branch. Any other value, such as 1 or -1, falls to the
        // close button, so target must then be a Function0 or the cast throws.
        switch (classId){
            case 0: {
                Modifier modifier = (Modifier) target;

                int changed = Z0_2.a(changedBits | 1);

                // The flags come first and the modifier last in this call's parameter order.
                app.compose.loading.CompiledLoadingIndicatorKt.LoadingIndicator(changed, 0, composer0, modifier);

                return Unit.INSTANCE;
            }

            default: {
                Function0 closeAction = (Function0) target;

                int changed = Z0_2.a(changedBits | 1);

                DialogComposablesKt.CloseButton(closeAction, composer0, changed);

                return Unit.INSTANCE;
            }
        }
    }
}
