/*
 * Captures the modifier, content callback and two int flag values of one toolbar call, and replays
 * it when invoked with a composer and an Integer. Only the first flag value is recomputed.
 */
package app.map;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs {@code MapScreenKt.toolbar} with updated change flags when its scope recomposes.
 */
public final class ContentRecomposer implements Function2 {
    public final Modifier state;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Both ints come first here, and toolbar later takes them first too, followed by the composer,
     * modifier and content.
     */
    public ContentRecomposer(int changedFlags, int defaultFlags, Modifier state, Function0 content) {
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer argument is cast purely as a type check and is otherwise unused.
        o_2 composer = (o_2) o;
        ((Integer) o1).getClass();
        // Only this value gets its low bit set, for example 10 becomes 11, before Z0_2.a. The
        // defaultFlags field is passed through unchanged.
        int changedFlags = Z0_2.a(this.changedFlags | 1);
        Function0 content = this.content;
        MapScreenKt.toolbar(changedFlags, this.defaultFlags, composer, this.state, content);
        return Unit.INSTANCE;
    }
}
