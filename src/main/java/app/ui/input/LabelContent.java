/*
 * Stores the arguments of a TextFieldText call and repeats that call with whatever composer it is
 * later given. The stored text, label, interaction object and enabled flag stay fixed across
 * calls.
 */
package app.ui.input;

import O.b1_2;

import V.o_2;

import app.util.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final boolean $enabled;
    public final String $text;
    public final int $$changed;
    public final b1_2 $interaction;
    public final String $label;

    public LabelContent(String text, String label, b1_2 interaction, boolean enabled, int changed) {
        this.$text = text;
        this.$label = label;
        this.$interaction = interaction;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // Only the stored mask, with its lowest bit set, reaches TextFieldText. The same setting
        // of bit 1 is used in the other content classes of this package.
        TextFieldKt.TextFieldText(this.$text, this.$label, this.$interaction, this.$enabled, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
