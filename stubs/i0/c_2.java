// Stand-in for the companion of i0.c_2, the shrunk name of androidx.compose.ui.Alignment: its
// fields are the real alignments. As a type, i0.c_2 is the real Alignment (see shrunk-names.tsv).
package i0;

import androidx.compose.ui.Alignment;

public final class c_2 {
    private c_2() {
    }

    /** Alignment.Companion */
    public static final class a_2 {
        /** TopStart */
        public static final Alignment a = Alignment.Companion.getTopStart();
        /** TopEnd */
        public static final Alignment c = Alignment.Companion.getTopEnd();
        /** Center */
        public static final Alignment e = Alignment.Companion.getCenter();
        /** CenterEnd */
        public static final Alignment f = Alignment.Companion.getCenterEnd();
        /** BottomCenter */
        public static final Alignment h = Alignment.Companion.getBottomCenter();
        /** Top */
        public static final Alignment.Vertical j = Alignment.Companion.getTop();
        /** CenterVertically */
        public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
        /** Start */
        public static final Alignment.Horizontal l = Alignment.Companion.getStart();
        /** CenterHorizontally */
        public static final Alignment.Horizontal m = Alignment.Companion.getCenterHorizontally();

        private a_2() {
        }
    }
}
