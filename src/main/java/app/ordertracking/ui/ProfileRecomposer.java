/*
 * Stores the constructor arguments of one TrackingScreens.renderTrackingPanel call and repeats
 * that call on every invoke, adding the o_2 received. The flags passed last are the stored
 * $$changed with its lowest bit set, run through Z0_2.a.
 */
package app.ordertracking.ui;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileRecomposer implements Function2 {
    public final int $$changed;
    public final OrderTrackingContract.OrderTrackingEntry $item;
    public final RoundedCornerShape $modifier;
    /**
     * $onClick holds the Modifier and $modifier holds the RoundedCornerShape; each is passed in
     * the position it had in the constructor.
     */
    public final Modifier $onClick;
    public final Function0<Unit> $onContactClick;
    public final int $onDriverFlights;
    public final boolean $onDriverInformationRequesterClick;

    public ProfileRecomposer(OrderTrackingContract.OrderTrackingEntry orderTrackingEntry, Function0 function0, Modifier modifier, RoundedCornerShape alignment, boolean z, int i, int i2) {
        this.$item = orderTrackingEntry;
        this.$onContactClick = function0;
        this.$onClick = modifier;
        this.$modifier = alignment;
        this.$onDriverInformationRequesterClick = z;
        // Two ints arrive together: the sixth constructor argument becomes $onDriverFlights and is
        // passed unchanged, while the seventh becomes $$changed.
        this.$onDriverFlights = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        boolean z = this.$onDriverInformationRequesterClick;
        int i = this.$onDriverFlights;
        TrackingScreens.renderTrackingPanel(this.$item, this.$onContactClick, this.$onClick, this.$modifier, z, i, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
