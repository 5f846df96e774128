/*
 * Stores the arguments of a PasswordVisibilityToggle call, an enabled flag and a zero-argument
 * function, and repeats the call with the composer it is given.
 */
package app.ui.input;

import V.o_2;

import app.util.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean $enabled;
    public final Function0 $content;
    public final int $$changed;

    public ToggleContent(boolean enabled, Function0 content, int changed) {
        this.$enabled = enabled;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // The second invoke argument is ignored. The stored mask gets its lowest bit set before
        // updateChangedFlags.
        InputFieldKt.PasswordVisibilityToggle(this.$enabled, this.$content, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
