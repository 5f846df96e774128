/*
 * Stores an OrderTrackingEntry, a boolean, an int and a RoundedCornerShape for
 * TrackingScreens.renderBookingStatus, and calls it again with them on every invoke, adding the
 * o_2 supplied and the derived flags.
 */
package app.ordertracking.ui;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract;
import androidx.compose.foundation.shape.RoundedCornerShape;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusRecomposer implements Function2 {
    public final int $$changed;
    public final boolean $chevronWidth;
    public final OrderTrackingContract.OrderTrackingEntry $item;
    public final int $locations;
    public final RoundedCornerShape $modifier;

    /**
     * Both ints are positional: the third argument becomes $locations and is passed unchanged,
     * while the last becomes $$changed and only feeds the flags.
     */
    public StatusRecomposer(OrderTrackingContract.OrderTrackingEntry orderTrackingEntry, boolean z, int i, RoundedCornerShape alignment, int i2) {
        this.$item = orderTrackingEntry;
        this.$chevronWidth = z;
        this.$locations = i;
        this.$modifier = alignment;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        TrackingScreens.renderBookingStatus(this.$item, this.$chevronWidth, this.$locations, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
