/*
 * Holds a ViewStructure and offers static helpers that forward to its getters and setters, with
 * each helper passing its arguments through unchanged. The helpers take the ViewStructure as a
 * parameter rather than reading the wrapped field, so they work on any structure.
 */
package app.autofill;

import android.os.Bundle;
import android.view.ViewStructure;

import androidx.annotation.NonNull;

public final class ViewStructureWrapper {
    public final ViewStructure structure;

    public ViewStructureWrapper(@NonNull ViewStructure structure) {
        this.structure = structure;
    }

    public static final class ViewStructureHelper {
        public static Bundle getExtras(ViewStructure viewStructure) {
            return viewStructure.getExtras();
        }

        public static void setClassName(ViewStructure viewStructure, String className) {
            viewStructure.setClassName(className);
        }

        public static void setContentDescription(ViewStructure viewStructure, CharSequence contentDescription) {
            viewStructure.setContentDescription(contentDescription);
        }

        /**
         * Arguments reach ViewStructure.setDimens in the same order: position, scroll offsets,
         * then width and height.
         */
        public static void setDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
            viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
        }

        public static void setText(ViewStructure viewStructure, CharSequence text) {
            viewStructure.setText(text);
        }

        public static void setTextStyle(ViewStructure viewStructure, float size, int fgColor, int bgColor, int style) {
            viewStructure.setTextStyle(size, fgColor, bgColor, style);
        }
    }
}
