/*
 * Runnable that runs two steps on the Compose accessibility delegate, each inside its own named
 * system trace section, and then clears the field M.
 */
package compose.platform;

import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import kotlin.Unit;

public final class MeasureAndLayoutRunnable implements Runnable {
    public final AndroidComposeViewAccessibilityDelegateCompat owner;

    public MeasureAndLayoutRunnable(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        this.owner = delegate;
    }

    @Override
    public final void run() {
        // Each step has its own try/finally, so endSection always balances beginSection. If the
        // first step throws, the second is skipped and M is not cleared.
        Trace.beginSection("measureAndLayout");
        try {
            this.owner.g.x(true);
            Unit unit = Unit.a;
        } finally {
            Trace.endSection();
        }
        Trace.beginSection("checkForSemanticsChanges");
        try {
            this.owner.e();
        } finally {
            Trace.endSection();
        }
        this.owner.M = false;
    }
}
