/*
 * Two-argument function serving two call sites, told apart by the constructor used. The String
 * constructor sets mode 0, and invoke then calls RegisterFormSections.IconTextRow. The Modifier
 * constructor sets mode 1, and invoke calls CardComposables.DocumentHeader. Both branches set the
 * low bit of the stored flags before conversion and return Unit.
 */
package app.ui.promo;

import V.Z0_2;
import V.o_2;

import app.ui.card.CardComposables;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualModeCompositionInvoker implements Function2 {
    public final Function0 onClick;
    public final int changed;
    /**
     * Only 0 or 1 is ever stored, because each constructor writes its own constant.
     */
    public final int mode;
    /**
     * Holds a String in mode 0 and a Modifier in mode 1. invoke casts it by mode, so the mode and
     * the stored type must stay paired.
     */
    public final Object target;

    public DualModeCompositionInvoker(int i, String str, Function0 function0) {
        this.mode = 0;
        this.target = str;
        this.onClick = function0;
        this.changed = i;
    }

    public DualModeCompositionInvoker(int i, Modifier modifier, Function0 function0) {
        this.mode = 1;
        this.onClick = function0;
        this.target = modifier;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        o_2 composer;
        Integer num;
        Object value;
        int mode = this.mode;
        composer = (o_2) obj;
        num = (Integer) obj2;
        // Any mode other than 0 takes the default branch, so only the Modifier path should reach
        // it.
        switch (mode) {
            case 0:
                // Unboxing throws if the second argument is null. The value itself is discarded.
                num.intValue();
                // The stored flags get bit 0 set before conversion, so 4 becomes 5.
                int a = Z0_2.a(this.changed | 1);
                RegisterFormSections.IconTextRow((String) this.target, this.onClick, composer, a);
                value = Unit.INSTANCE;
                break;
            default:
                num.getClass();
                int a2 = Z0_2.a(this.changed | 1);
                Function0 function0 = this.onClick;
                // DocumentHeader takes the flags first and the callback last, the reverse of
                // IconTextRow's order.
                CardComposables.DocumentHeader(a2, composer, (Modifier) this.target, function0);
                value = Unit.INSTANCE;
                break;
        }
        return value;
    }
}
