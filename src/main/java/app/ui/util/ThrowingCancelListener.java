/*
 * Any cancellation reaching onCancel ends in a NullPointerException, since throwing a null
 * reference makes the JVM raise one.
 */
package app.ui.util;

import android.os.CancellationSignal;

public final class ThrowingCancelListener implements CancellationSignal.OnCancelListener {
    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        throw null;
    }
}
