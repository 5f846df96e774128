/*
 * Captures the arguments of AnchoredDraggableStateKt.AnchoredDraggable, so that invoking this
 * Function2 with a composer and an Integer calls it again with the same state, modifier, change
 * callback and key.
 */
package draggable;

import app.ui.addresses.DraggableItemComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.ComposeUtils;
import androidx.compose.ui.Modifier;

public final class ContentLambdaWithCallback implements Function2 {
    public final d0.a_2 state;
    public final Modifier modifier;
    public final Function1 onChange;
    public final long key;
    public final int flags;

    public ContentLambdaWithCallback(d0.a_2 state, Modifier modifier, Function1 onChange, long key, int flags) {
        d0.a_2 draggableItemLambda = DraggableItemComposables.draggableItemLambda;
        this.state = state;
        this.modifier = modifier;
        this.onChange = onChange;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a non-null Integer whose value is unused; the first is
        // passed on as the composer.
        V.o_2 composer = (V.o_2) o;
        ((Integer) o1).getClass();
        // Only the stored flags feed the changed value, with the lowest bit forced on, so 8
        // becomes 9 and 9 stays 9.
        int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        d0.a_2 state = this.state;
        d0.a_2 draggableItemLambda = DraggableItemComposables.draggableItemLambda;
        Function1 onChange = this.onChange;
        long key = this.key;
        AnchoredDraggableStateKt.AnchoredDraggable(state, modifier, onChange, key, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
