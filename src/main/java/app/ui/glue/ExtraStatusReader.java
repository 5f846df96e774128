/*
 * Returns the Play services Status stored under the phone auth EXTRA_STATUS key of a Bundle, or
 * null when there is none.
 */
package app.ui.glue;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

public final class ExtraStatusReader {
    public static Object getStatus(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS",
                Status.class);
    }
}
