/*
 * Holds every argument for one call to UiComponentsKt.CollapsibleSheet: label, modifier, click
 * callback, three-argument content, open and expanded flags, and two changed masks. Each invoke
 * with a composer makes that call and returns Unit.
 */
package app.ui.composables;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class ParamAction implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function3 content;
    public final boolean isOpen;
    public final boolean isExpanded;
    public final int changed;
    public final int changed2;

    /**
     * The constructor takes its arguments in the order invoke passes them to CollapsibleSheet; the
     * composer goes in just before the two masks.
     */
    public ParamAction(String label, Modifier modifier, Function0 onClick, Function3 content, boolean isOpen, boolean isExpanded, int changed, int changed2) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.isOpen = isOpen;
        this.isExpanded = isExpanded;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // Only the first mask gets bit 0 set and goes through ComposeUtils.changedFlags, e.g. 8
        // becomes 9. changed2 is passed on as it was stored, as the last argument.
        int changedFlags = ComposeUtils.changedFlags(this.changed | 1);
        boolean isExpanded = this.isExpanded;
        int changed2 = this.changed2;
        UiComponentsKt.CollapsibleSheet(this.label, this.modifier, this.onClick, this.content, this.isOpen, isExpanded, composer, changedFlags, changed2);
        return Unit.INSTANCE;
    }

}
