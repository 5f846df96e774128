/*
 * Stores a modifier, two callbacks and change flags so that ActionButton can be emitted again with
 * the composer that invoke receives.
 */
package app.settings;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComponentUpdateWithActionsLambda implements Function2 {

    public final Modifier modifier;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    /**
     * Callbacks keep their order: function0 becomes firstAction and function02 becomes
     * secondAction.
     */
    public ComponentUpdateWithActionsLambda(int i, Modifier modifier, Function0 function0, Function0 function02) {
        this.modifier = modifier;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        // Both callbacks pass to ActionButton in the order they were stored; the flags get bit 0
        // set, so 8 becomes 9.
        OptionScreensKt.ActionButton(Z0_2.a(this.changed | 1), composer, this.modifier, this.firstAction, this.secondAction);
        return Unit.INSTANCE;
    }
}
