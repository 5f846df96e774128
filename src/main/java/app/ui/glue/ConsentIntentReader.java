/*
 * Returns the Intent stored under the Play services SMS consent extra key of a Bundle, or null
 * when there is none.
 */
package app.ui.glue;

import android.content.Intent;
import android.os.Bundle;

public final class ConsentIntentReader {
    public static Object getConsentIntent(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT",
                Intent.class);
    }
}
