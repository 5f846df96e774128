/*
 * Repeats one locationLabel call with its stored int argument each time it is invoked with a
 * composer and an Integer.
 */
package app.map;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs {@code MapScreenKt.locationLabel} with updated change flags when its scope recomposes.
 */
public final class ParamRecomposer implements Function2 {
    public final int flags;
    public final int changedFlags;

    public ParamRecomposer(int flags, int changedFlags) {
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A null or non-Integer second argument makes the cast below throw, and its value is
        // discarded.
        o_2 composer = (o_2) o;
        ((Integer) o1).getClass();
        // For example, 12 becomes 13 after the OR and then goes through Z0_2.a, while the flags
        // field is passed as stored.
        int changedFlags = Z0_2.a(this.changedFlags | 1);
        MapScreenKt.locationLabel(this.flags, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
