/*
 * Replays one SupportItemKt.SupportItem call for a single support row, with its model, modifier,
 * click callback and flag word, when invoked with a Composer, returning Unit.
 */
package support;

import app.ui.support.SupportItemUiModel;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SupportLambda implements Function2 {
    public final SupportItemUiModel model;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int changed;

    public SupportLambda(SupportItemUiModel model, Modifier modifier, Function1 onClick, int changed) {
        this.model = model;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get bit 0 set, so 6 becomes 7. The last argument is fixed at 0 rather
        // than taken from a field.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        SupportItemKt.SupportItem(this.model, this.modifier, this.onClick, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
