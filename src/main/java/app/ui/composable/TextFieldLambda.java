/*
 * Captures one DropdownKt.ToggleRow call (label text, checked and enabled states, modifier, change
 * callback and flag word) and replays it with a Composer when invoked, returning Unit.
 */
package app.ui.composable;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String text;
    public final boolean checked;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final int changed;

    /**
     * The constructor parameters run in a different order from the fields: flags first, then
     * modifier, text, callback, checked, enabled. Callers must match this order, not the field
     * layout.
     */
    public TextFieldLambda(int changed, Modifier modifier, String text, Function1 onCheckedChange, boolean checked, boolean enabled) {
        this.text = text;
        this.checked = checked;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        int f = ComposeUtils.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.onCheckedChange;
        boolean z = this.checked;
        // ToggleRow takes the flags and the Composer first. Unlike the other replay lambdas, no
        // defaults word is passed; the flags get bit 0 set, so 2 becomes 3.
        DropdownKt.ToggleRow(f, composer2, this.modifier, this.text, function1, z, this.enabled);
        return Unit.INSTANCE;
    }
}
