/*
 * Stores the arguments of one OrderTrackingScreensKt.AnimatedBottomBar call and replays that call
 * each time invoke receives an o_2 and an Integer. All fields are final, so repeated invokes pass
 * the same references, and only the last argument is recomputed from $$changed.
 */
package app.ordertracking.ui;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract;
import androidx.compose.ui.Modifier;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimRecomposer implements Function2 {
    public final int $$changed;
    public final OrderTrackingContract.OrderTrackingState.OrderTrackingActive $item;
    public final Function1 $onAmountClick;
    public final Modifier $state;
    public final boolean $visible;

    public AnimRecomposer(boolean z, OrderTrackingContract.OrderTrackingState.OrderTrackingActive orderTrackingActive, Function1 function1, Modifier modifier, int i) {
        this.$visible = z;
        this.$item = orderTrackingActive;
        this.$onAmountClick = function1;
        this.$state = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // ORing 1 sets the lowest bit before Z0_2.a sees the value: a stored 6 becomes 7, and 7
        // stays 7.
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        Function1 function1 = this.$onAmountClick;
        Modifier modifier = this.$state;
        OrderTrackingScreensKt.AnimatedBottomBar(this.$visible, this.$item, function1, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
