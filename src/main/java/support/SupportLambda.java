package support;

import app.ui.support.SupportItemUiModel;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that replays SupportItem with the captured model, modifier and click
 * handler.
 */
public final class SupportLambda implements Function2 {
    public final SupportItemUiModel model;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int changed;

    public SupportLambda(SupportItemUiModel supportItemUiModel, Modifier modifier, Function1 function1, int i) {
        this.model = supportItemUiModel;
        this.modifier = modifier;
        this.onClick = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object changed, Object obj) {
        // The Integer second argument is unboxed and dropped. A null throws.
        Composer composer = (Composer) changed;
        ((Integer) obj).intValue();
        // Bit 1 is forced on in the flags each time. The stored field keeps its original value.
        int f = ComposeUtils.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        Function1 function1 = this.onClick;
        SupportItemKt.SupportItem(this.model, modifier, function1, composer, f, 0);
        return Unit.INSTANCE;
    }
}
