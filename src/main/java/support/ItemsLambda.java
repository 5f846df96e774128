package support;

import java.util.ArrayList;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that redraws SupportCellList with the captured list and click handler.
 */
public final class ItemsLambda implements Function2 {
    public final ArrayList items;
    public final Function1 onItemClick;
    public final int changed;

    public ItemsLambda(int i, ArrayList arrayList, Function1 function1) {
        this.items = arrayList;
        this.onItemClick = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object changed, Object obj) {
        // A non-Integer second argument throws. Its value is not used.
        Composer composer = (Composer) changed;
        ((Integer) obj).intValue();
        // Bit 1 is forced on in the flags passed down.
        int f = ComposeUtils.updateChangedFlags(this.changed | 1);
        SupportComposablesKt.SupportCellList(this.items, this.onItemClick, composer, f);
        return Unit.INSTANCE;
    }
}
