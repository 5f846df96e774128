/*
 * Two-argument function that calls RegisterFormSections.LinkText again with captured text and a
 * click callback. It casts its first argument to o_2 and ORs the stored flags with 1 before
 * conversion.
 */
package app.ui.promo;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringCompositionInvoker implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final int changed;

    /**
     * The flags come first here, but they are passed last to LinkText.
     */
    public StringCompositionInvoker(int i, String str, Function0 function0) {
        this.text = str;
        this.onClick = function0;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int a = Z0_2.a(this.changed | 1);
        RegisterFormSections.LinkText(this.text, this.onClick, composer, a);
        return Unit.INSTANCE;
    }
}
