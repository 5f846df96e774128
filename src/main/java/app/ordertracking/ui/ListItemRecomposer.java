/*
 * Keeps a WarningFollowUiModel and a Function1 click handler and, on every invoke, calls
 * OrderComposables.OrderHeader with them, the o_2 received and flags from the stored int. The
 * Integer second argument is unboxed but not otherwise used.
 */
package app.ordertracking.ui;

import app.ui.lists.WarningFollowUiModel;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemRecomposer implements Function2 {
    public final int $$changed;
    public final WarningFollowUiModel $content;
    public final Function1 $onClick;

    public ListItemRecomposer(WarningFollowUiModel warningFollowUiModel, Function1 function1, int i) {
        this.$content = warningFollowUiModel;
        this.$onClick = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // For example, a stored 8 is sent to Z0_2.a as 9.
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        Function1 function1 = this.$onClick;
        OrderComposables.OrderHeader(this.$content, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
