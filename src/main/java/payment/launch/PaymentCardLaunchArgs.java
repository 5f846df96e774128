/*
 * Reads the "launch_context" Bundle entry as a PaymentCardLaunchContext. The typed getSerializable
 * returns null when the key is missing.
 */
package payment.launch;

import android.os.Bundle;

import fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext;

import java.io.Serializable;

public final class PaymentCardLaunchArgs {

    public static Serializable getLaunchContext(Bundle bundle) {
        return bundle.getSerializable("launch_context", PaymentCardLaunchContext.class);
    }
}
