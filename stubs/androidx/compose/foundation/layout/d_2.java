// Stand-in for androidx.compose.foundation.layout.d_2, the shrunk name of
// androidx.compose.foundation.layout.IntrinsicKt. Its one-argument form is height(IntrinsicSize.Min)
// with the size folded away (the order buttons' box, so that the background image fills the row's
// height); it forwards to the real function.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class d_2 {
    private d_2() {
    }

    /** height(IntrinsicSize.Min) */
    public static Modifier a(Modifier modifier) {
        return IntrinsicKt.height(modifier, IntrinsicSize.Min);
    }
}
