/*
 * Reads the BookingDetailArgs parcelable stored under the "args" key, giving null when it is
 * absent or of another type.
 */
package app.navigation.bookingactions;

import android.os.Bundle;

import fr.quarevan.app.ui.module.booking.detail.BookingDetailArgs;

public final class BundleArgs {
    public static Object getArgs(Bundle bundle) {
        return bundle.getParcelable("args", BookingDetailArgs.class);
    }
}
