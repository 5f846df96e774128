/*
 * A callback that calls dismiss() on the ElraRoFragment captured at construction each time it is
 * invoked, then returns Unit.
 */
package app.elraro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialog implements Function0 {
    public final ElraRoFragment fragment;

    public DismissDialog(ElraRoFragment elraRoFragment) {
        this.fragment = elraRoFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
