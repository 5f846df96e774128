/*
 * Wraps a nonzero install error code in a Status whose message names the code and, when both
 * lookup maps know it, adds a description.
 */
package app.install;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

/**
 * Exception thrown if there is an error in install or update process.
 */
public final class InstallErrorException extends o6.b_2 {
    /**
     * If either map lacks the code, the text after the colon is empty; for example, code 5 gives
     * "Install Error(5): ".
     */
    private static String buildMessage(final int errorCode) {
        return String.format(
                Locale.getDefault(),
                "Install Error(%d): %s",
                errorCode,
                O7.a_2.a.containsKey(errorCode) && O7.a_2.b.containsKey(errorCode)
                        ? O7.a_2.a.get(errorCode) +
                        " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#" +
                        O7.a_2.b.get(errorCode) +
                        ")"
                        : ""
        );
    }

    public InstallErrorException(final int errorCode) {
        super(new Status(errorCode, buildMessage(errorCode), null, null));
        // This check runs after super, so the Status is still built for code 0 before
        // IllegalArgumentException is thrown.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }
}
