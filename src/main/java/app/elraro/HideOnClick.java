/*
 * A callback that passes Boolean.FALSE to the captured one-argument callback on each invoke. It
 * returns Unit whatever that callback returns.
 */
package app.elraro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HideOnClick implements Function0 {
    public final Function1 callback;

    public HideOnClick(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
