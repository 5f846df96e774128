// Stand-in for O0.z_2, the shrunk name of androidx.compose.ui.semantics.SemanticsPropertiesKt.
// Forwards to the real property setters.
package O0;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class z_2 {
    private z_2() {
    }

    /** contentDescription = value */
    public static void e(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }

    /** testTag = value */
    public static void g(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setTestTag(receiver, value);
    }
}
