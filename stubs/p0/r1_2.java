// Stand-in for p0.r1_2, the shrunk name of androidx.compose.ui.graphics.RectangleShapeKt. Its field
// is the real RectangleShape.
package p0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class r1_2 {
    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private r1_2() {
    }
}
