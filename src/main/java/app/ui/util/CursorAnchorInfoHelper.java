/*
 * Forwards a line's left, top, right and bottom edges to
 * CursorAnchorInfo.Builder.addVisibleLineBounds, a method added in API 34.
 */
package app.ui.util;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoHelper {
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
