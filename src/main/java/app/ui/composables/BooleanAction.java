/*
 * Captures the click callback, modifier, checked state, content lambda and changed mask for one
 * call to BookingState.Content. Each invoke with a composer repeats that call and returns Unit.
 */
package app.ui.composables;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BooleanAction implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean checked;
    public final Function2 content;
    public final int changed;

    public BooleanAction(Function0 onClick, Modifier modifier, boolean checked, Function2 content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The casts throw ClassCastException unless the arguments are a Composer and a Number.
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // Flags are the stored changed value with bit 0 set, then run through
        // ComposeUtils.changedFlags, e.g. changed 6 becomes 7.
        int changedFlags = ComposeUtils.changedFlags(this.changed | 1);
        boolean checked = this.checked;
        Function2 content = this.content;
        BookingState.Content(this.onClick, this.modifier, checked, content, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
