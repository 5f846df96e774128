/*
 * Stores all 23 arguments of a TextField call, plus its three change masks and its default-flags
 * mask, and repeats the call when invoked with a composer. Nothing is computed here. Each stored
 * value goes back to TextField in the position it came from, so the constructor, the fields and
 * the call must stay in the same order relative to one another.
 */
package app.ui.input;

import androidx.compose.foundation.text.KeyboardOptions;

import O.b1_2;

import androidx.compose.ui.text.TextStyle;

import V.o_2;

import W0.b0_2;

import app.ui.text.TextFieldPadding;

import app.util.ComposeUtils;

import app.ui.state.EditState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p0.B1_2;
import androidx.compose.ui.Modifier;

public final class OutlinedTextFieldContent implements Function2 {
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final Function0 $onClick;
    public final Function2 $afterSuffix;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * Several field and parameter names do not match the types they hold. $singleLine$inlined is
     * an EditState, $interactionSource$inlined is KeyboardOptions, $shape$inlined is a
     * TextFieldPadding, $isFocused$inlined is an Integer and $startIcon$inlined is a TextStyle. Go
     * by type and call position, not by name.
     */
    public final Function2 $supportingText$inlined;
    public final boolean $isError$inlined;
    public final int $lineCount;
    public final boolean $iconVisible;
    public final boolean $contentPadding$inlined;
    public final EditState $singleLine$inlined;
    /**
     * maxLines and minLines are floats here and go to TextField as floats.
     */
    public final float $maxLines$inlined;
    public final float $minLines$inlined;
    public final KeyboardOptions $interactionSource$inlined;
    public final TextFieldPadding $shape$inlined;
    public final Integer $isFocused$inlined;
    public final boolean $readOnly;
    public final B1_2 $labelAbove$inlined;
    public final b0_2 $errorIndicatorColor$inlined;
    public final String $label;
    public final b1_2 $interaction$inlined;
    public final TextStyle $startIcon$inlined;
    public final String $text;
    /**
     * The bitmask of parameters left at their defaults. It is passed on unchanged, without
     * updateChangedFlags.
     */
    public final int $$default;

    /**
     * Parameter order differs from field declaration order. What matters is that each parameter
     * lands in the field that the invoke call passes in the matching TextField position.
     */
    public OutlinedTextFieldContent(String text, Function1 onValueChange, Modifier modifier, boolean enabled, String label, Function2 afterSuffix, Function2 supportingText, boolean readOnly, b0_2 errorIndicatorColor, KeyboardOptions interactionSource, TextFieldPadding shape, boolean isError, int lineCount, EditState singleLine, B1_2 labelAbove, boolean iconVisible, Function0 onClick, Integer isFocused, TextStyle startIcon, b1_2 interaction, float maxLines, float minLines, boolean contentPadding, int changed, int changed1, int changed2, int defaultFlags) {
        this.$text = text;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$label = label;
        this.$afterSuffix = afterSuffix;
        this.$supportingText$inlined = supportingText;
        this.$readOnly = readOnly;
        this.$errorIndicatorColor$inlined = errorIndicatorColor;
        this.$interactionSource$inlined = interactionSource;
        this.$shape$inlined = shape;
        this.$isError$inlined = isError;
        this.$lineCount = lineCount;
        this.$singleLine$inlined = singleLine;
        this.$labelAbove$inlined = labelAbove;
        this.$iconVisible = iconVisible;
        this.$onClick = onClick;
        this.$isFocused$inlined = isFocused;
        this.$startIcon$inlined = startIcon;
        this.$interaction$inlined = interaction;
        this.$maxLines$inlined = maxLines;
        this.$minLines$inlined = minLines;
        this.$contentPadding$inlined = contentPadding;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // Compose packs per-parameter change bits into ints, so 23 parameters need three masks.
        // Only the first mask gets the force bit ORed in. The second and third go through
        // updateChangedFlags as stored, and $$default goes through untouched.
        TextFieldKt.TextField(this.$text, this.$onValueChange, this.$modifier, this.$enabled, this.$label, this.$afterSuffix, this.$supportingText$inlined, this.$readOnly, this.$errorIndicatorColor$inlined, this.$interactionSource$inlined, this.$shape$inlined, this.$isError$inlined, this.$lineCount, this.$singleLine$inlined, this.$labelAbove$inlined, this.$iconVisible, this.$onClick, this.$isFocused$inlined, this.$startIcon$inlined, this.$interaction$inlined, this.$maxLines$inlined, this.$minLines$inlined, this.$contentPadding$inlined, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), ComposeUtils.updateChangedFlags(this.$$changed1), ComposeUtils.updateChangedFlags(this.$$changed2), this.$$default);
        return Unit.INSTANCE;
    }
}
