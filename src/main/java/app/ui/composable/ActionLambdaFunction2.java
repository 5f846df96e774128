/*
 * Captures the arguments of one DropdownKt.TitledSection call (title, modifier, enabled state,
 * inner content function and two flag words). Invoking it with a Composer draws the section again
 * and returns Unit.
 */
package app.ui.composable;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambdaFunction2 implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public ActionLambdaFunction2(String title, Modifier modifier, boolean enabled, Function2 content, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flag word is used with bit 0 forced on, so 0 becomes 1 and 5 stays 5. The
        // defaults word is forwarded as stored.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        DropdownKt.TitledSection(this.title, this.modifier, this.enabled, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
