/*
 * Stores the index, count, item callback, modifier and change flags of one PagerIndicator call,
 * and replays that call whenever it is invoked with a composer and an Integer. Between replays,
 * only the flags are changed, and all other fields pass through as stored.
 */
package app.list.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs {@code PagerIndicatorsKt.PagerIndicator} with updated change flags when its scope recomposes.
 */
public final class IndexedItemRecomposer implements Function2 {
    public final int index;
    public final int count;
    public final Function1 itemContent;
    public final Modifier state;
    public final int changedFlags;

    public IndexedItemRecomposer(int index, int count, Function1 itemContent, Modifier state, int changedFlags) {
        this.index = index;
        this.count = count;
        this.itemContent = itemContent;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The cast on the next line only checks the second argument's type. A null or non-Integer
        // value throws, and the number itself is never used.
        o_2 composer = (o_2) o;
        ((Integer) o1).getClass();
        // ORing with 1 sets the lowest bit, so stored flags 6 become 7 and 7 stays 7. The result
        // then goes through Z0_2.a before the call.
        int changedFlags = Z0_2.a(this.changedFlags | 1);
        Function1 itemContent = this.itemContent;
        Modifier state = this.state;
        PagerIndicatorsKt.PagerIndicator(this.index, count, itemContent, state, o_2.real(composer), changedFlags, 0);
        return Unit.INSTANCE;
    }
}
