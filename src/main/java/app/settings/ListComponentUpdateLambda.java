/*
 * Replays LabelList with the stored list of labels, modifier and change flags, using the composer
 * passed to invoke.
 */
package app.settings;

import V.Z0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ListComponentUpdateLambda implements Function2 {

    public final List labels;
    public final Modifier modifier;
    public final int changed;

    public ListComponentUpdateLambda(List list, Modifier modifier, int i) {
        this.labels = list;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        // The list is passed to LabelList as stored; the flags get bit 0 set, so 4 becomes 5.
        OptionScreensKt.LabelList(this.labels, this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
