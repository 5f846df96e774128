/*
 * Keeps an AutofillId in a field typed as Object; readers cast it back, as ContentCaptureWrapper
 * does.
 */
package app.autofill;

import android.view.autofill.AutofillId;

import androidx.annotation.NonNull;

public final class AutofillIdHolder {
    public final Object autofillId;

    public AutofillIdHolder(@NonNull AutofillId autofillId) {
        this.autofillId = autofillId;
    }
}
