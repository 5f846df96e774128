/*
 * Keeps a text, a Modifier and a flag word until invoke. invoke unboxes and ignores its Integer
 * argument and hands the o_2 instance to ErrorBanner.TitleBar.
 */
package app.ui.compose3;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to ErrorBanner.TitleBar with the captured text and style.
 */
public final class SettingsRowLabel implements Function2 {

    public final String text;
    public final Modifier style;
    public final int changed;

    public SettingsRowLabel(String text, Modifier style, int changed) {
        this.text = text;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object top) {
        ((Integer) top).intValue();
        // Bit 0 is forced on before Z0_2.a, so 2 becomes 3.
        int flags = Z0_2.a(this.changed | 1);
        ErrorBanner.TitleBar(this.text, this.style, (o_2) composer, flags);
        return Unit.INSTANCE;
    }
}
