/*
 * Stores the arguments of one OptionCard call so the card can be emitted again later. invoke takes
 * the composer as its first argument and replays OptionCard with the stored painter, title,
 * labels, modifier, click callback and change flags.
 */
package app.settings;

import V.Z0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComponentUpdateFullLambda implements Function2 {

    public final u0.c_2 painter;
    public final String title;
    public final List labels;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Change flags from the first call; invoke sets bit 0 before passing them on, so 6 becomes 7.
     */
    public final int changed;

    public ComponentUpdateFullLambda(u0.c_2 painter, String str, List list, Modifier modifier, Function0 function0, int i) {
        this.painter = painter;
        this.title = str;
        this.labels = list;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a V.o_2 and the second an Integer, or the casts throw
        // ClassCastException.
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        OptionScreensKt.OptionCard(this.painter, this.title, this.labels, this.modifier, this.onClick, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
