/*
 * Lazily supplies a fixed message for the case where the ElraRo dialog fragment is launched
 * without arguments.
 */
package app.elraro;

import kotlin.jvm.functions.Function0;

public final class MissingArgsMessage implements Function0 {
    @Override
    public final Object invoke() {
        return "ElraRoDialogFragment launched without args";
    }
}
