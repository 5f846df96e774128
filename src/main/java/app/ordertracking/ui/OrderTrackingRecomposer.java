/*
 * Replays OrderTrackingMapScreen.OrderTrackingMap with a stored OrderTrackingContract, enabled
 * flag, Modifier, refresh Function0 and select Function1 whenever invoke receives an o_2. Because
 * every field is final, each invoke passes identical arguments, and only the o_2 may differ
 * between calls.
 */
package app.ordertracking.ui;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract;
import androidx.compose.ui.Modifier;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderTrackingRecomposer implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Function1 $onSelect;
    public final Function0 $refresh;
    public final Modifier $state;
    public final OrderTrackingContract $trackingContract;

    public OrderTrackingRecomposer(OrderTrackingContract orderTrackingContract, boolean z, Modifier modifier, Function0 function0, Function1 function1, int i) {
        this.$trackingContract = orderTrackingContract;
        this.$enabled = z;
        this.$state = modifier;
        this.$refresh = function0;
        this.$onSelect = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of $$changed is forced on before Z0_2.a, so 14 goes in as 15 and 15 stays
        // 15.
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        Function0 function0 = this.$refresh;
        Function1 function1 = this.$onSelect;
        OrderTrackingMapScreen.OrderTrackingMap(this.$trackingContract, this.$enabled, this.$state, function0, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
