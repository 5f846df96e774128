/*
 * Kotlin Function2 adapter that replays a stored tag, Modifier, action and Function3 content into
 * AvailabilityMapper.invokeContent. It also passes its first argument as an o_2 and a flag value
 * derived from the stored flags, then returns Unit.
 */
package app.compose.internal;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentInvoker implements Function2 {
    public final String tag;
    public final Modifier state;
    public final Function0 onAction;
    public final Function3 content;
    public final int flags;

    public ContentInvoker(String tag, Modifier state, Function0 onAction, Function3 content, int flags) {
        this.tag = tag;
        this.state = state;
        this.onAction = onAction;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object updateFlag) {
        o_2 currentComposer = (o_2) composer;
        ((Integer) updateFlag).intValue();
        // Bit 0 is set before the value goes to Z0_2.a, whatever the stored value. For example,
        // flags 4 gives an input of 5, and flags 5 also gives 5.
        int changedFlags = Z0_2.a(flags | 1);
        AvailabilityMapper.invokeContent(tag, state, onAction, content, currentComposer, changedFlags);
        return Unit.INSTANCE;
    }
}
