/*
 * Runs a confirm step in a fixed order. It calls b() on the captured c2_2 if there is one, passes
 * false to p on the captured delegate, then invokes onDone and returns Unit.
 */
package app.elraro;

import I0.c2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmAction implements Function0 {
    public final c2_2 $locale;
    public final Function0 $onDone;
    public final n0.l_2 $loader$delegate;

    public ConfirmAction(c2_2 locale, n0.l_2 loaderDelegate, Function0 onDone) {
        this.$locale = locale;
        this.$loader$delegate = loaderDelegate;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke() {
        c2_2 locale = this.$locale;
        // A null c2_2 is skipped without failing, and the two steps after it still run.
        if (locale != null) {
            locale.b();
        }
        this.$loader$delegate.p(false);
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
