/*
 * Replays a SupportComposablesKt.SupportCellList call with the captured item list, click callback
 * and flag word whenever it is invoked with a Composer, returning Unit.
 */
package support;

import java.util.ArrayList;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemsLambda implements Function2 {
    public final ArrayList items;
    public final Function1 onItemClick;
    public final int changed;

    /**
     * The flag word comes first in the constructor, followed by the items and the callback. Bit 0
     * is set on the flags at invoke time, for example 8 becomes 9.
     */
    public ItemsLambda(int changed, ArrayList items, Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        SupportComposablesKt.SupportCellList(this.items, this.onItemClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
