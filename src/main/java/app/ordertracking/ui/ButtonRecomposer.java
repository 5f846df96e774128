/*
 * Replays RecapSectionKt.RecapSection with a stored OrderTrackingContentUiModel, click callback
 * and Modifier each time invoke is handed an o_2. The constructor order (model, callback,
 * Modifier, flags) matches the order of the call.
 */
package app.ordertracking.ui;

import androidx.compose.ui.Modifier;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRecomposer implements Function2 {
    public final int $$changed;
    public final Function0<Unit> $onClick;
    public final OrderTrackingContentUiModel $owner;
    public final Modifier $state;

    public ButtonRecomposer(OrderTrackingContentUiModel orderTrackingContentUiModel, Function0 function0, Modifier modifier, int i) {
        this.$owner = orderTrackingContentUiModel;
        this.$onClick = function0;
        this.$state = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before Z0_2.a, so a $$changed of 0 is passed in as 1.
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        Function0<Unit> function0 = this.$onClick;
        Modifier modifier = this.$state;
        RecapSectionKt.RecapSection(this.$owner, function0, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
