/*
 * Two-argument function that calls RegisterFormSections.RegisterFormContent again with a
 * ComposeState, three no-argument callbacks and a modifier captured at construction. The first
 * argument is cast to o_2, and the second must be a non-null Integer.
 */
package app.ui.promo;

import app.menu2.ComposeState;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RegisterFormContentInvoker implements Function2 {
    public final ComposeState state;
    /**
     * The first of three callbacks, kept in constructor order and passed in that order to
     * RegisterFormContent.
     */
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Modifier composer;
    public final int changed;

    public RegisterFormContentInvoker(ComposeState composeState, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i) {
        this.state = composeState;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.composer = modifier;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        o_2 composerLocal = (o_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1, so 12 becomes 13.
        int a = Z0_2.a(this.changed | 1);
        ComposeState state2 = this.state;
        Function0 onThird2 = this.onThird;
        Modifier composer2 = this.composer;
        // The callbacks keep their positions: onFirst, onSecond, onThird.
        RegisterFormSections.RegisterFormContent(state2, this.onFirst, this.onSecond, onThird2, composer2, composerLocal, a);
        return Unit.INSTANCE;
    }
}
