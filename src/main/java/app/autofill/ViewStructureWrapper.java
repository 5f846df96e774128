package app.autofill;

import android.os.Bundle;
import android.view.ViewStructure;

import androidx.annotation.NonNull;

public final class ViewStructureWrapper {
    public final ViewStructure structure;

    public ViewStructureWrapper(@NonNull ViewStructure viewStructure) {
        this.structure = viewStructure;
    }

    /**
     * One-call wrappers that forward to ViewStructure unchanged.
     */
    public static final class ViewStructureHelper {
        public static Bundle getExtras(ViewStructure viewStructure) {
            return viewStructure.getExtras();
        }

        public static void setClassName(ViewStructure viewStructure, String str) {
            viewStructure.setClassName(str);
        }

        public static void setContentDescription(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setContentDescription(charSequence);
        }

        /**
         * The order is left, top, scrollX, scrollY, width, height. For example, (0, 0, 0, 0, 100,
         * 40) is a 100×40 box at the origin.
         */
        public static void setDimens(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
            viewStructure.setDimens(i, i2, i3, i4, i5, i6);
        }

        public static void setText(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setText(charSequence);
        }

        /**
         * The order is text size, foreground color, background color, then style flags.
         */
        public static void setTextStyle(ViewStructure viewStructure, float f, int i, int i2, int i3) {
            viewStructure.setTextStyle(f, i, i2, i3);
        }
    }
}
