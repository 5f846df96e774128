/*
 * Maps one value by kind. Kind 0 negates an Integer, e.g. 5 gives -5. Any other kind passes a
 * Marker to MarkerKt.a0.
 */
package app.factory.home;

import com.google.maps.android.compose.MarkerKt;

import kotlin.jvm.functions.Function1;

import maps.Marker;

public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Integer.MIN_VALUE negates to itself because int negation overflows.
                return -((Integer) value).intValue();
            default:
                return MarkerKt.a0((Marker) value);
        }
    }

}
