/*
 * Two-argument function that calls ActionButtonsKt.ActionButtons again with the list, callback,
 * modifier and index captured at construction. Each invoke passes its first argument on as an o_2
 * and requires the second to be an Integer.
 */
package app.ui.actionbuttons;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListUpdateAction implements Function2 {
    public final int flags;
    public final int index;
    public final ArrayList items;
    public final Function1 callback;
    public final Modifier state;

    public ListUpdateAction(ArrayList arrayList, Function1 function1, Modifier modifier, int i, int i2) {
        this.items = arrayList;
        this.callback = function1;
        this.state = modifier;
        this.flags = i;
        this.index = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and checked: a null or non-Integer value throws before
        // ActionButtons runs.
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before conversion, so stored flags of 4 become 5 and flags of 5
        // stay 5.
        int a = Z0_2.a(this.flags | 1);
        ArrayList items2 = this.items;
        Modifier state2 = this.state;
        int index2 = this.index;
        // The order differs from the constructor: the converted flags come before the index here.
        ActionButtonsKt.ActionButtons(items2, this.callback, state2, composer, a, index2);
        return Unit.INSTANCE;
    }
}
