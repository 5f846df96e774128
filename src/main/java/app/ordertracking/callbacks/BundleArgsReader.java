/*
 * Reads a parcelable argument from a Bundle under a fixed key and returns it only when it has the
 * expected class. On API 33 and later it uses the typed getParcelable overload. On older versions
 * it uses the untyped call plus an instanceof check.
 */
package app.ordertracking.callbacks;

import android.os.Build;
import android.os.Bundle;

import app.bookingconfirmation.BookingConfirmationArgs;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs;

public final class BundleArgsReader {

    /**
     * Reads key "args" as OrderTrackingArgs; readNavArgs does the same for key "NAV_ARGS" and
     * BookingConfirmationArgs.
     */
    public static Object readOrderTrackingArgs(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable("args", OrderTrackingArgs.class);
        }
        Object value = bundle.getParcelable("args");
        // Below API 33, a missing key and a value of another class both give null.
        return value instanceof OrderTrackingArgs ? value : null;
    }

    public static Object readNavArgs(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable("NAV_ARGS", BookingConfirmationArgs.class);
        }
        Object value = bundle.getParcelable("NAV_ARGS");
        return value instanceof BookingConfirmationArgs ? value : null;
    }
}
