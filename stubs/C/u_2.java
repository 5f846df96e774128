// Stand-in for C.u_2, the shrunk name of androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.
// Forwards to the real function.
package C;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class u_2 {
    private u_2() {
    }

    /** navigationBarsPadding() */
    public static Modifier a(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
