/*
 * Stores the arguments of a LabelIconButton call so the call can be made again later. When invoked
 * with a composer and an int, it redraws the button with the same enabled flag, text, label and
 * second function.
 */
package app.ui.input;

import V.o_2;

import app.util.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableContent implements Function2 {
    public final boolean $enabled;
    public final String $text;
    public final int $$changed;
    public final Function1 $interactionSource;
    public final Function0 $label;

    public ClickableContent(boolean enabled, String text, Function0 label, Function1 interactionSource, int changed) {
        this.$enabled = enabled;
        this.$text = text;
        this.$label = label;
        this.$interactionSource = interactionSource;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is unboxed but never used. Only the stored change mask reaches the
        // call.
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // In Compose's $changed convention the lowest bit forces recomposition. ORing in 1 turns a
        // stored mask such as 0b0110 into 0b0111 before updateChangedFlags.
        TextFieldKt.LabelIconButton(this.$enabled, this.$text, this.$label, this.$interactionSource, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
