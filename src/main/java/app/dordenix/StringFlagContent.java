/*
 * Holds three label strings, a clickable flag and change flags. Each invoke calls
 * PointerIndicatorKt.PointerIndicatorLabels with them and the given composer. A null or
 * non-Integer second argument throws before that call.
 */
package app.dordenix;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringFlagContent implements Function2 {
    public final String $pointerTitle;
    public final String $pointerSubtitle;
    public final String $rideSubtitle;
    public final boolean $clickable;
    public final int $$changed;

    /**
     * The boolean comes first here but fourth in the PointerIndicatorLabels call, after the three
     * strings, so callers must keep this order.
     */
    public StringFlagContent(boolean z, String str, String str2, String str3, int i) {
        this.$pointerTitle = str;
        this.$pointerSubtitle = str2;
        this.$rideSubtitle = str3;
        this.$clickable = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        PointerIndicatorKt.PointerIndicatorLabels(this.$pointerTitle, this.$pointerSubtitle, this.$rideSubtitle, this.$clickable, composer, Z0_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
