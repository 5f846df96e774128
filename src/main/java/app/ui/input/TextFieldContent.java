/*
 * Stores the 13 arguments of a DefaultTextField call, with two change masks and a default-flags
 * mask, and replays that call when invoked with a composer. Like the other content classes, it
 * computes nothing itself; it only keeps values and their order.
 */
package app.ui.input;

import androidx.compose.foundation.text.KeyboardOptions;

import V.o_2;

import app.ui.text.TextFieldPadding;

import app.util.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TextFieldContent implements Function2 {
    public final boolean $enabled;
    /**
     * Holds KeyboardOptions despite its name. $textFieldState likewise holds a TextFieldPadding.
     */
    public final KeyboardOptions $interactionSource;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final String $text;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final String $label;
    public final TextFieldPadding $textFieldState;
    public final boolean $singleLine;
    /**
     * Both $textStyle$inlined and $textFieldContentPadding$inlined are floats. The constructor
     * takes padding before style, and the call passes padding before style too. Swapping them
     * anywhere would compile but pass the wrong values.
     */
    public final float $textStyle$inlined;
    public final float $textFieldContentPadding$inlined;
    /**
     * Both stored Function0 values are passed to DefaultTextField as they are, in this order:
     * labelPlacement, then labelContentColor.
     */
    public final Function0 $labelPlacement$inlined;
    public final Function0 $labelContentColor$inlined;

    public TextFieldContent(String text, Function1 onValueChange, Modifier modifier, boolean enabled, KeyboardOptions interactionSource, TextFieldPadding textFieldState, String label, boolean readOnly, boolean singleLine, float textFieldContentPadding, float textStyle, Function0 labelPlacement, Function0 labelContentColor, int changed, int changed1, int defaultFlags) {
        this.$text = text;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$textFieldState = textFieldState;
        this.$label = label;
        this.$readOnly = readOnly;
        this.$singleLine = singleLine;
        this.$textFieldContentPadding$inlined = textFieldContentPadding;
        this.$textStyle$inlined = textStyle;
        this.$labelPlacement$inlined = labelPlacement;
        this.$labelContentColor$inlined = labelContentColor;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // The force bit is ORed only into the first mask. The second mask passes through
        // updateChangedFlags unchanged, and $$default is passed raw.
        InputFieldKt.DefaultTextField(this.$text, this.$onValueChange, this.$modifier, this.$enabled, this.$interactionSource, this.$textFieldState, this.$label, this.$readOnly, this.$singleLine, this.$textFieldContentPadding$inlined, this.$textStyle$inlined, this.$labelPlacement$inlined, this.$labelContentColor$inlined, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), ComposeUtils.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
