/*
 * Captures a list and three callbacks so that WarningFollowUpPager.INSTANCE.showPager can be
 * called again with them. invoke takes the o_2 instance and an Integer argument whose value it
 * ignores.
 */
package app.ui.lists;

import V.Z0_2;
import V.o_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListFunction implements Function2 {

    /**
     * Declared as Object, but always set from a List by the constructor and cast back to List in
     * invoke.
     */
    public final Object items;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onRemove;
    public final int changed;

    public ListFunction(List items, Function1 onSelect, Function1 onChange, Function1 onRemove, int flags) {
        this.items = items;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object top) {
        ((Integer) top).intValue();
        // The lowest bit is forced on before Z0_2.a maps the flags, so a stored 6 becomes 7.
        int changed = Z0_2.a(this.changed | 1);
        Object items = this.items;
        Function1 onChange = this.onChange;
        Function1 onRemove = this.onRemove;
        WarningFollowUpPager.INSTANCE.showPager((List) items, this.onSelect, onChange, onRemove, (o_2) composer, changed);
        return Unit.INSTANCE;
    }
}
