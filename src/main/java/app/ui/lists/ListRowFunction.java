/*
 * Repeats a WarningFollowUpCard.showCard call with the captured WarningFollowUiModel, the update
 * callback, the back and done callbacks and the Modifier.
 */
package app.ui.lists;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRowFunction implements Function2 {

    public final WarningFollowUiModel store;
    public final Function1 onUpdate;
    public final Function0 onBack;
    public final Function0 onDone;
    public final Modifier locationResolver;
    public final int changed;

    /**
     * The constructor's flags parameter is kept in the field changed, which invoke later adjusts.
     */
    public ListRowFunction(WarningFollowUiModel store, Function1 onUpdate, Function0 onBack, Function0 onDone, Modifier locationResolver, int flags) {
        this.store = store;
        this.onUpdate = onUpdate;
        this.onBack = onBack;
        this.onDone = onDone;
        this.locationResolver = locationResolver;
        this.changed = flags;
    }

    /**
     * The second argument must be an Integer. It is unboxed and dropped, so null throws
     * NullPointerException and another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object top) {
        ((Integer) top).intValue();
        // The OR turns a stored 10 into 11 before Z0_2.a, and leaves odd values as they are.
        int changed = Z0_2.a(this.changed | 1);
        Function0 onBack = this.onBack;
        Function0 onDone = this.onDone;
        Modifier locationResolver = this.locationResolver;
        WarningFollowUpCard.showCard(this.store, this.onUpdate, onBack, onDone, locationResolver, (o_2) composer, changed);
        return Unit.INSTANCE;
    }
}
