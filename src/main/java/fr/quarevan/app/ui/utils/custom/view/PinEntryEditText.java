/*
 * Draws its own PIN entry field: the normal background is removed, and onDraw paints one underline
 * per slot with each character centred above it. The constructor sets the slot count from the
 * android maxLength attribute, converts sizes from dp to pixels, reads the numeric flag, and
 * installs its selection callback and click handler through super. In numeric mode the text is
 * zero-padded to the slot count and the padding digits are dimmed. Every text change is forwarded
 * to the optional OnPinEnteredListener.
 */
package fr.quarevan.app.ui.utils.custom.view;

import pinentry.PinClickHandler;
import pinentry.PinSelectionCallback;

import app.resource.ids.ResourceIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class PinEntryEditText extends AppCompatEditText {

    public interface OnPinEnteredListener {

        void onPinEntered(CharSequence text);
    }

    /**
     * Underline colours keyed by the selected, focused, unfocused and disabled states; onDraw
     * looks each one up by state, with a fixed fallback.
     */
    public final ColorStateList colorStateList;
    public final float[] charWidths;
    public View.OnClickListener clickListener;
    public final Paint dimmedTextPaint;
    /**
     * Gap between slots in pixels; a negative value, which is the default, makes each gap as wide
     * as a slot.
     */
    public float charSpacing;
    public float bottomOffset;
    public final Paint linePaint;
    /**
     * Set to the same value as pinLength; it is read only in numeric mode, to find the selected
     * slot.
     */
    public int maxLength;
    public int pinLength;
    public PinEntryEditText.OnPinEnteredListener pinEnteredListener;
    public float normalStrokeWidth;
    public float focusedStrokeWidth;
    /**
     * When true, the text is parsed as an integer and shown zero-padded to pinLength digits.
     */
    public boolean numeric;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pinEnteredListener = null;
        this.numeric = false;
        int[] colorStateListColors = new int[]{-16711936, -16777216, -7829368, -7829368};
        colorStateList = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{android.R.attr.state_focused},
                        new int[]{-android.R.attr.state_focused}, new int[]{-android.R.attr.state_enabled}}, colorStateListColors
        );
        this.charSpacing = -1.0F;
        this.pinLength = 4;
        this.bottomOffset = 8.0F;
        this.maxLength = 4;
        this.normalStrokeWidth = 1.0F;
        this.focusedStrokeWidth = 2.0F;
        // Sizes are given in dp and scaled by the display density; at density 3 the strokes become
        // 3 and 6 px, the bottom offset 24 px and the spacing -3 px.
        float density = context.getResources().getDisplayMetrics().density;
        this.normalStrokeWidth *= density;
        this.focusedStrokeWidth *= density;
        // Both paints copy the text paint before its colour is set below, so later changes to the
        // text paint do not reach them; the dimmed copy uses alpha 84 of 255.
        this.linePaint = new Paint(this.getPaint());
        this.linePaint.setStrokeWidth(this.normalStrokeWidth);
        this.dimmedTextPaint = new Paint(this.getPaint());
        this.dimmedTextPaint.setAlpha(84);
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(2130968874, typedValue, true);
        int textColor = typedValue.data;
        this.getPaint().setColor(textColor);
        if (!this.isInEditMode()) {
            // Replace the default colors with the theme's color
            TypedValue colorValue = new TypedValue();
            context.getTheme().resolveAttribute(2130968935, colorValue, true);
            colorStateListColors[0] = colorValue.data;
            context.getTheme().resolveAttribute(2130968935, colorValue, true);
            colorStateListColors[1] = colorValue.data;
            context.getTheme().resolveAttribute(2130968935, colorValue, true);
            colorStateListColors[2] = colorValue.data;
            context.getTheme().resolveAttribute(2130968935, colorValue, true);
            colorStateListColors[3] = colorValue.data;
        }
        // With the background removed, the drawn underlines are the only decoration of the field.
        this.setBackgroundResource(0);
        this.charSpacing *= density;
        this.bottomOffset = density * this.bottomOffset;
        // The slot count comes from the android maxLength attribute, which defaults to 4, and it
        // also sets the size of charWidths.
        int length = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        this.maxLength = length;
        this.pinLength = length;
        this.charWidths = new float[length];
        // The numeric flag is the first entry of ResourceIds.primaryIds; the TypedArray is
        // recycled only after that value has been read.
        TypedArray theme = context.getTheme()
                .obtainStyledAttributes(attrs, ResourceIds.primaryIds, 0, 0);
        this.numeric = theme.getBoolean(0, false);
        theme.recycle();
        // Installed through super because this class's own override throws.
        super.setCustomSelectionActionModeCallback(new PinSelectionCallback());
        super.setOnClickListener(new PinClickHandler(this));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        String textOut;
        int selectedIndex;
        int availableWidth = this.getWidth() - this.getPaddingRight() - this.getPaddingLeft();
        // With 4 slots and 700 px available, negative spacing gives 700 / 7 = 100 px slots, each
        // followed by an equal gap; a 20 px spacing gives (700 - 60) / 4 = 160 px slots.
        float segmentWidth = (this.charSpacing < 0.0f) ? ((float) availableWidth) /
                ((this.pinLength * 2) - 1.0f) : (((float) availableWidth) - this.charSpacing * (this.pinLength - 1)) /
                (this.pinLength);
        int x = this.getPaddingLeft();
        int bottom = this.getHeight() - this.getPaddingBottom();
        Editable text = this.getText();
        if (text == null) {
            return;
        } else {
            String input = text.toString();
            if (!this.numeric) {
                if (input.isEmpty()) {
                    input = "";
                }
                // Highlights the slot just after the last typed character, for example slot 2 for
                // "12"; once all slots are filled, no slot is highlighted.
                selectedIndex = input.length();
                textOut = input;
            } else {
                // For "12" with pinLength 4, the format is "%04d", giving "0012" and selectedIndex
                // 4 - 2 = 2, so the two padding zeros are dimmed; text that is not a decimal int
                // makes parseInt throw NumberFormatException.
                int value = input.isEmpty() ? 0 : Integer.parseInt(input);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("%0");
                stringBuilder.append(this.pinLength);
                stringBuilder.append("d");
                textOut = String.format(stringBuilder.toString(), Integer.valueOf(value));
                selectedIndex = this.maxLength - input.length();
            }

            TextPaint tp = this.getPaint();
            // The text colour is reset on each draw: the disabled state colour when disabled,
            // otherwise the same theme attribute the constructor reads.
            if (!this.isEnabled()) {
                tp.setColor(colorStateList.getColorForState(new int[]{-android.R.attr.state_enabled}, -7829368));
            } else {
                TypedValue typedValue = new TypedValue();
                this.getContext().getTheme().resolveAttribute(2130968874, typedValue, true);
                tp.setColor(typedValue.data);
            }

            int textLength = textOut.length();
            TextPaint textPaint = this.getPaint();
            this.getPaint().getTextWidths((CharSequence) textOut, 0, textLength, this.charWidths);
            int helper = 0;
            while (helper < this.pinLength) {
                // The selected colour applies only while the view is focused.
                boolean currentSelected = helper == selectedIndex;
                if (!this.isEnabled()) {
                    this.linePaint.setColor(
                            this.colorStateList.getColorForState(new int[]{-android.R.attr.state_enabled}, -7829368)
                    );
                } else if (this.isFocused()) {
                    this.linePaint.setStrokeWidth(this.focusedStrokeWidth);
                    this.linePaint.setColor(
                            this.colorStateList.getColorForState(new int[]{android.R.attr.state_focused}, -7829368)
                    );
                    if (currentSelected) {
                        this.linePaint.setColor(
                                this.colorStateList.getColorForState(new int[]{android.R.attr.state_selected}, -7829368)
                        );
                    }
                } else {
                    this.linePaint.setStrokeWidth(this.normalStrokeWidth);
                    this.linePaint.setColor(
                            this.colorStateList.getColorForState(new int[]{-android.R.attr.state_focused}, -7829368)
                    );
                }

                canvas.drawLine((float) x, (float) bottom, x + segmentWidth, (float) bottom, this.linePaint);
                float charX = segmentWidth / 2.0f + x - this.charWidths[0] / 2.0f;
                float charY = bottom - this.bottomOffset;
                // Slots past the end of the text get only their underline.
                if (textLength > helper) {
                    // Only numeric mode dims text, and only at the padding positions before
                    // selectedIndex.
                    if (helper < selectedIndex && this.numeric) {
                        canvas.drawText((CharSequence) textOut, helper, helper + 1, charX, charY, this.dimmedTextPaint);
                    } else {
                        canvas.drawText((CharSequence) textOut, helper, helper + 1, charX, charY, textPaint);
                    }
                }

                // Moves to the start of the next slot: twice the slot width with negative spacing,
                // otherwise the slot width plus the spacing.
                x += (this.charSpacing < 0.0f ? segmentWidth * 2.0f : this.charSpacing + segmentWidth);
                ++helper;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (this.pinEnteredListener != null) {
            this.pinEnteredListener.onPinEntered(text);
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Throwing here keeps in place the selection callback that the constructor installed.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is only stored; the PinClickHandler installed in the constructor stays the
        // view's registered click listener.
        this.clickListener = l;
    }

    public void setOnPinEnteredListener(PinEntryEditText.OnPinEnteredListener l) {
        this.pinEnteredListener = l;
    }
}
