/*
 * Zero-argument action that binds a fixed int to a one-argument callback, so onSelect can be wired
 * to a trigger that supplies no value.
 */
package app.ui.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0<Unit> {
    public final Function1 onSelect;
    public final int value;

    public ActionInvoker(int value, Function1 onSelect) {
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public final Unit invoke() {
        Integer boxedValue = Integer.valueOf(this.value);
        this.onSelect.invoke(boxedValue);
        return Unit.INSTANCE;
    }
}
