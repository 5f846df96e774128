/*
 * Captures the arguments of one DropdownKt.TitledButton call (text, modifier, enabled state, click
 * callback and two flag words). Invoking this object with a Composer draws the button again and
 * returns Unit.
 */
package app.ui.composable;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ActionLambda(String text, Modifier modifier, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming integer is read, but the stored flag word is what gets passed, with bit 0
        // set before updateChangedFlags; for example 2 becomes 3. The defaults value is passed on
        // unchanged.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        DropdownKt.TitledButton(this.text, this.modifier, this.enabled, this.onClick, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
