/*
 * Records a list of items, an int, an item callback, a modifier and change flags for one
 * PagerIndicators call. It replays them when invoked with a composer and an Integer. Every replay
 * derives fresh flags from the stored ones and passes everything else unchanged.
 */
package app.list.ui;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs {@code PagerIndicatorsKt.PagerIndicators} with updated change flags when its scope recomposes.
 */
public final class ListItemRecomposer implements Function2 {
    public final List items;
    public final int flags;
    public final Function1 itemContent;
    public final Modifier state;
    public final int changedFlags;

    public ListItemRecomposer(List items, int flags, Function1 itemContent, Modifier state, int changedFlags) {
        this.items = items;
        this.flags = flags;
        this.itemContent = itemContent;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is only cast to Integer to verify its type. A null value or another
        // type throws there.
        o_2 composer = (o_2) o;
        ((Integer) o1).getClass();
        // Stored flags 8 become 9 after the OR, and 9 stays 9, before Z0_2.a adjusts them.
        int changedFlags = Z0_2.a(this.changedFlags | 1);
        Function1 itemContent = this.itemContent;
        Modifier state = this.state;
        // The int field goes unchanged into the second parameter position, and the composer is
        // first passed through o_2.real.
        PagerIndicatorsKt.PagerIndicators(items, flags, itemContent, state, o_2.real(composer), changedFlags, 0);
        return Unit.INSTANCE;
    }
}
