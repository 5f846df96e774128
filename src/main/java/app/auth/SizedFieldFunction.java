/*
 * Captures a width, the content function and body so that AuthScreens.AuthContainer can be called
 * again with them. invoke supplies the o_2 instance and the adjusted flags.
 */
package app.auth;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedFieldFunction implements Function2 {

    public final float width;
    public final Function0 content;
    public final d0.a_2 body;
    public final int changed;

    public SizedFieldFunction(float width, Function0 content, d0.a_2 body, int changed) {
        this.width = width;
        this.content = content;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object top) {
        ((Integer) top).intValue();
        // The stored flags, with bit 0 forced on, go through Z0_2.a; for 8 that gives 9 first. The
        // Integer argument is discarded after unboxing.
        int changed2 = Z0_2.a(this.changed | 1);
        d0.a_2 body = this.body;
        AuthScreens.AuthContainer(this.width, this.content, body, (o_2) composer, changed2);
        return Unit.INSTANCE;
    }
}
