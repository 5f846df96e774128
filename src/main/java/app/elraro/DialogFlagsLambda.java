/*
 * A recomposition callback that calls SavePhoneNumberDialog again. It passes the captured
 * Function1 content, the composer from the first argument, and the captured changed mask with its
 * lowest bit set.
 */
package app.elraro;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogFlagsLambda implements Function2 {
    public final int $$changed;
    public final Function1 $content;

    public DialogFlagsLambda(int i, Function1 function1) {
        this.$content = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        V.o_2 composer = (V.o_2) p0;
        int i2 = 1 | this.$$changed;
        ElraRoKt.SavePhoneNumberDialog(this.$content, composer, Z0_2.a(i2));
        return Unit.INSTANCE;
    }
}
