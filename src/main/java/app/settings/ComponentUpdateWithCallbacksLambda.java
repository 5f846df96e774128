/*
 * Stores the arguments of one SettingsScreen call, namely a modifier, three callbacks, change
 * flags and a defaults mask, so the screen can be emitted again with the composer that invoke
 * receives.
 */
package app.settings;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComponentUpdateWithCallbacksLambda implements Function2 {

    public final Modifier modifier;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changed;
    /**
     * Passed to SettingsScreen as the last argument exactly as stored; only the change flags are
     * altered.
     */
    public final int defaults;

    public ComponentUpdateWithCallbacksLambda(Modifier modifier, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.modifier = modifier;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 on the change flags before Z0_2.a; for example 16 becomes 17, while the
        // defaults mask keeps its value.
        int updatedChanged = Z0_2.a(this.changed | 1);
        Function0 function03 = this.thirdAction;
        int i = this.defaults;
        OptionScreensKt.SettingsScreen(this.modifier, this.firstAction, this.secondAction, function03, composer, updatedChanged, i);
        return Unit.INSTANCE;
    }
}
