// Stand-in for the companion of C.L0_2, the shrunk name of
// androidx.compose.foundation.layout.WindowInsetsHolder: forwards to the real one with the real
// composer. The holder it hands back is the real one (see shrunk-names.tsv for its members).
package C;

import androidx.compose.foundation.layout.WindowInsetsHolder;

public final class L0_2 {
    private L0_2() {
    }

    /**
     * WindowInsetsHolder.Companion.current().statusBars in one call, for Kotlin callers, which
     * can't name the internal holder.
     */
    public static androidx.compose.foundation.layout.WindowInsets statusBars(V.o_2 composer) {
        return a_2.c(composer).getStatusBars();
    }

    /** WindowInsetsHolder.Companion */
    public static final class a_2 {
        private a_2() {
        }

        /** current(), changed 0 */
        public static WindowInsetsHolder c(V.o_2 composer) {
            return WindowInsetsHolder.Companion.current(composer.composer, 0);
        }
    }
}
