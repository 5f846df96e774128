/*
 * Two-argument Kotlin function that stores all twenty-six arguments of one SupportingTextField
 * call and, when invoked with a composer, calls SupportingTextField again with the first
 * twenty-two captured values in declaration order, then the composer, then the four trailing int
 * values.
 */
package app.textfield;

import J.G0_2;
import androidx.compose.foundation.text.KeyboardOptions;

import O.b1_2;

import androidx.compose.ui.text.TextStyle;

import V.Z0_2;
import V.o_2;

import W0.b0_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    /**
     * Fields map to SupportingTextField parameters by position: state holds the Modifier, flags
     * the TextStyle, elevation the KeyboardOptions and changed a Function2, so go by type rather
     * than name.
     */
    public final String title;
    public final Function1 layout;
    public final Modifier state;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 textStyle;
    public final CharacterCounter shape;
    public final SupportingText padding;
    public final String border;
    public final boolean width;
    public final String height;
    public final boolean clip;
    public final KeyboardOptions elevation;
    public final G0_2 content;
    public final TextStyle flags;
    public final b0_2 margin;
    public final b1_2 gravity;
    public final float rowCount;
    public final float sticky;
    public final boolean count;
    public final float show;
    public final Function2 changed;
    /**
     * Of the four trailing ints, only isDialog is altered at invoke time.
     */
    public final int isDialog;
    public final int instructions;
    public final int clear;
    public final int magicSpace;

    /**
     * Stores each parameter in the field of the same name; references are kept as given, with
     * nothing checked or defaulted.
     */
    public RenderLambda(String title, Function1 layout, Modifier state, String subtitle, boolean enabled, Function0 textStyle, CharacterCounter shape, SupportingText padding, String border, boolean width, String height, boolean clip, KeyboardOptions elevation, G0_2 content, TextStyle flags, b0_2 margin, b1_2 gravity, float rowCount, float sticky, boolean count, float show, Function2 changed, int isDialog, int instructions, int clear, int magicSpace) {
        this.title = title;
        this.layout = layout;
        this.state = state;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.shape = shape;
        this.padding = padding;
        this.border = border;
        this.width = width;
        this.height = height;
        this.clip = clip;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
        this.margin = margin;
        this.gravity = gravity;
        this.rowCount = rowCount;
        this.sticky = sticky;
        this.count = count;
        this.show = show;
        this.changed = changed;
        this.isDialog = isDialog;
        this.instructions = instructions;
        this.clear = clear;
        this.magicSpace = magicSpace;
    }

    // Runs the composable again with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Integer) changedValue).intValue();
        // isDialog | 1 sets bit 0 (0 becomes 1, 6 becomes 7); instructions and clear go through
        // Z0_2.a unchanged, and magicSpace is passed raw without Z0_2.a. A composer of any type
        // other than o_2 throws ClassCastException.
        SupportingTextFieldKt.SupportingTextField(this.title, this.layout, this.state, this.subtitle, this.enabled, this.textStyle, this.shape, this.padding, this.border, this.width, this.height, this.clip, this.elevation, this.content, this.flags, this.margin, this.gravity, this.rowCount, this.sticky, this.count, this.show, this.changed, (o_2) composer, Z0_2.a(this.isDialog | 1), Z0_2.a(this.instructions), Z0_2.a(this.clear), this.magicSpace);
        return Unit.INSTANCE;
    }
}
