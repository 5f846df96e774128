/*
 * Wraps View calls for autofill and content capture behind small static helpers, so callers reach
 * these newer View methods through one place. getAutofillIdHolder checks the running API level
 * and, from Android O upward, boxes the view's AutofillId in an AutofillIdHolder; below O it
 * returns null.
 */
package app.autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.NonNull;

public final class AutofillIdCompat {
    public static AutofillIdHolder getAutofillIdHolder(@NonNull View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new AutofillIdHolder(AutofillIdGetter.getAutofillId(view));
        }
        return null;
    }

    public static final class AutofillIdGetter {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }

    public static final class ContentCaptureSessionGetter {
        public static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    public static final class ImportanceHelper {
        public static void setImportantForContentCapture(View view, int i) {
            view.setImportantForContentCapture(i);
        }
    }
}
