/*
 * Repeats one call to UiComponentsKt.FullWidthText with the label and modifier fixed at
 * construction, returning Unit.
 */
package app.ui.composables;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class IntAction implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final int changed;

    public IntAction(String label, Modifier modifier, int changed) {
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // The flags passed on are changed with bit 0 set, then run through
        // ComposeUtils.changedFlags, e.g. 2 becomes 3 and 3 stays 3; the invoke arguments must be
        // a Composer and a Number.
        int changedFlags = ComposeUtils.changedFlags(this.changed | 1);
        UiComponentsKt.FullWidthText(this.label, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
