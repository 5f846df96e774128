/*
 * Stores a modifier, click callback and change flags so that BackButton can be emitted again with
 * the composer that invoke receives.
 */
package app.settings;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComponentUpdateLambda implements Function2 {

    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    /**
     * The flags come first here, ahead of the modifier and callback.
     */
    public ComponentUpdateLambda(int i, Modifier modifier, Function0 function0) {
        this.changed = i;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        // BackButton takes the flags before the composer, unlike HeaderText or OptionCard; 0
        // becomes 1 after the OR.
        OptionScreensKt.BackButton(Z0_2.a(this.changed | 1), composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
