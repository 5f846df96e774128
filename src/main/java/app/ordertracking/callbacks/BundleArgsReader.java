package app.ordertracking.callbacks;

import android.os.Bundle;

import app.bookingconfirmation.BookingConfirmationArgs;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs;

public final class BundleArgsReader {

    /**
     * Returns null when the bundle holds no OrderTrackingArgs under "args".
     */
    public static Object readOrderTrackingArgs(Bundle bundle) {
        return bundle.getParcelable("args", OrderTrackingArgs.class);
    }

    /**
     * Keys must match those used when the bundles are written.
     */
    public static Object readNavArgs(Bundle bundle) {
        return bundle.getParcelable("NAV_ARGS", BookingConfirmationArgs.class);
    }
}
