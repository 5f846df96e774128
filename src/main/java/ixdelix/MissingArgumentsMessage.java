/*
 * Lazily supplies the fixed text "Missing arguments"; the launcher read does not affect the
 * returned value.
 */
package ixdelix;

import kotlin.jvm.functions.Function0;

public final class MissingArgumentsMessage implements Function0 {
    @Override
    public final Object invoke() {
        IxdeLixDialogFragment.Launcher launcher = IxdeLixDialogFragment.Launcher;
        return "Missing arguments";
    }
}
