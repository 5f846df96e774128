/*
 * Two-argument callback that calls KioskScreenKt.PressTitleList with the stored item list, two
 * callbacks and modifier, then the first argument it receives and changed | 1.
 */
package app.ui.compose;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListUpdater implements Function2 {
    public final ArrayList items;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Modifier modifier;
    public final int changed;

    public ListUpdater(ArrayList arrayList, Function1 function1, Function1 function12, Modifier modifier, int i) {
        // The list is kept by reference, so any later change the caller makes to it is what
        // PressTitleList receives on the next invoke.
        this.items = arrayList;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 is forced on, e.g. 6 becomes 7.
        KioskScreenKt.PressTitleList(this.items, this.firstCallback, this.secondCallback, this.modifier, (o_2) obj, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
