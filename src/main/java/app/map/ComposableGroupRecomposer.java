/*
 * Stores three no-argument callbacks, an a_2 value and change flags for one navigationButtons
 * call. It repeats that call whenever it is invoked with a composer and an Integer. Only the flags
 * differ between repeats.
 */
package app.map;

import V.Z0_2;
import V.o_2;

import d0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs {@code MapScreenKt.navigationButtons} with updated change flags when its scope recomposes.
 */
public final class ComposableGroupRecomposer implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final a_2 state;
    public final int changedFlags;

    public ComposableGroupRecomposer(Function0 first, Function0 second, Function0 third, a_2 state, int changedFlags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The following Integer cast only checks the argument's type, and a null or non-Integer
        // value throws.
        o_2 composer = (o_2) o;
        ((Integer) o1).getClass();
        // ORing in 1 makes stored flags 0 become 1, while 1 stays 1. Z0_2.a is then applied to the
        // result.
        int changedFlags = Z0_2.a(this.changedFlags | 1);
        a_2 state = this.state;
        // The three callbacks share a type, so their positions alone decide which button gets
        // which action.
        MapScreenKt.navigationButtons(first, second, third, state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
