/*
 * Stores a modifier, click callback and change flags so that ChoiceCardSecond can be emitted again
 * with the composer that invoke receives.
 */
package app.settings;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComponentUpdateWithClickLambda implements Function2 {

    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public ComponentUpdateWithClickLambda(int i, Modifier modifier, Function0 function0) {
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        // ChoiceCardSecond takes the flags first and the composer second; the flags get bit 0 set,
        // so 2 becomes 3.
        OptionScreensKt.ChoiceCardSecond(Z0_2.a(this.changed | 1), composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
