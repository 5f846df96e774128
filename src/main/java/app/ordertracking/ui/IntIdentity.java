/*
 * Returns its Integer argument unchanged; a null throws NullPointerException on unboxing, and any
 * other type throws ClassCastException.
 */
package app.ordertracking.ui;

import kotlin.jvm.functions.Function1;

public final class IntIdentity implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        num.intValue();
        return num;
    }
}
