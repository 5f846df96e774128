/*
 * Captures the arguments of DraggableContainerKt.DraggableContainer, so that invoking this
 * Function2 with a composer and an Integer calls it again with the same scope, parent state,
 * modifier and key.
 */
package draggable;

import app.ui.addresses.DraggableItemComposables;
import compose.ComposerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util.ComposeUtils;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final ComposerScope composer;
    public final d0.a_2 parentState;
    public final Modifier callback;
    public final long key;
    public final int flags;

    public ContentLambda(ComposerScope composer, d0.a_2 parentState, Modifier callback, long key, int flags) {
        d0.a_2 draggableItemLambda = DraggableItemComposables.draggableItemLambda;
        this.composer = composer;
        this.parentState = parentState;
        this.callback = callback;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a non-null Integer whose value is unused; the first is
        // passed on as the composer.
        V.o_2 composer = (V.o_2) o;
        ((Integer) o1).getClass();
        // Only the stored flags feed the changed value, with the lowest bit forced on, so 4
        // becomes 5 and 5 stays 5.
        int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        ComposerScope composerScope = this.composer;
        d0.a_2 parentState = this.parentState;
        d0.a_2 draggableItemLambda = DraggableItemComposables.draggableItemLambda;
        DraggableContainerKt.DraggableContainer(composerScope, parentState, callback, key, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
