// Stand-in for M0.f_2, the shrunk name of the Compose UI resources() helper (Resources.android.kt),
// which this Compose UI reads as LocalResources: forwards to that composition local with the real
// composer.
package M0;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class f_2 {
    private f_2() {
    }

    /** resources() */
    public static Resources a(V.o_2 composer) {
        return composer.composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
    }
}
