// Stand-in for C.f_2, the shrunk name of the lambda androidx.compose.foundation.layout.Arrangement
// builds in spacedBy(space, alignment) to place by the given alignment. It keeps the alignment
// for C.d_2.i_2, which hands both to the real spacedBy.
package C;

import androidx.compose.ui.Alignment;

public final class f_2 {
    final Alignment.Horizontal alignment;

    public f_2(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }
}
