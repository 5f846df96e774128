/*
 * Captures the state, modifier, click handler, alignment, content lambda and changed mask for a
 * single call to BookingEditContent.EditContent. That call repeats each time this is invoked with
 * a composer.
 */
package app.ui.composables;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import content.ContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class UpdateAction implements Function2 {
    /**
     * Held as a plain Object and passed through unchanged; no cast is made here.
     */
    public final Object state;
    public final Modifier modifier;
    public final Function1 onClick;
    public final Alignment alignment;
    public final ContentLambda content;
    public final int changed;

    public UpdateAction(Object state, Modifier modifier, Function1 onClick, Alignment alignment, ContentLambda content, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The first argument must be a Composer and the second a Number, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // Flags are changed with bit 0 set, then ComposeUtils.changedFlags, e.g. 0 becomes 1.
        int changedFlags = ComposeUtils.changedFlags(this.changed | 1);
        ContentLambda content = this.content;
        BookingEditContent.EditContent(this.state, this.modifier, this.onClick, this.alignment, content, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
