/*
 * Captures one DropdownKt.SuggestionMenu call: the selected value, the list of choices, a
 * modifier, the selection callback and two flag words. Invoking it with a Composer redraws the
 * menu and returns Unit.
 */
package app.ui.composable;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final Object selected;
    public final List items;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final int changed;
    public final int defaults;

    public ListLambda(Object selected, List items, Modifier modifier, Function1 onSelect, int changed, int defaults) {
        this.selected = selected;
        this.items = items;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the stored flags before updateChangedFlags, for example 6 becomes
        // 7. The defaults word goes to SuggestionMenu untouched.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        DropdownKt.SuggestionMenu(this.selected, this.items, this.modifier, this.onSelect, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
