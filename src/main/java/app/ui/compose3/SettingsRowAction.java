/*
 * Stores the text, placeholder, Modifier, enabled flag and two int flag words for one DetailsRow
 * call. invoke requires an Integer second argument and ignores its value.
 */
package app.ui.compose3;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to ErrorBanner.DetailsRow with the captured arguments and the composer passed
 * to invoke.
 */
public final class SettingsRowAction implements Function2 {

    public final String text;
    public final String placeholder;
    public final Modifier style;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public SettingsRowAction(String text, String placeholder, Modifier style, boolean enabled, int flags, int changed) {
        this.text = text;
        this.placeholder = placeholder;
        this.style = style;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object top) {
        ((Integer) top).intValue();
        // The field named flags supplies the first flag word, which gets bit 0 set before Z0_2.a.
        // For example, 16 becomes 17, and 17 stays 17.
        int changed = Z0_2.a(this.flags | 1);
        String placeholder = this.placeholder;
        boolean enabled = this.enabled;
        // The field named changed is passed as the last argument as it stands, without the OR or
        // Z0_2.a.
        int flags = this.changed;
        ErrorBanner.DetailsRow(this.text, placeholder, this.style, enabled, (o_2) composer, changed, flags);
        return Unit.INSTANCE;
    }
}
