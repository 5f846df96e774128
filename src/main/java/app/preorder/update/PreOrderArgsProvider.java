/*
 * Supplies a PreOrderOverlayFragment's overlay arguments. Invoke reads the fragment's arguments
 * Bundle at call time, picks the typed or untyped read by SDK level, and returns the "args"
 * parcelable cast to PreOrderOverlayArgs.
 */
package app.preorder.update;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayArgs;
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PreOrderArgsProvider implements Function0 {
    public final PreOrderOverlayFragment fragment;

    public PreOrderArgsProvider(PreOrderOverlayFragment preOrderOverlayFragment) {
        this.fragment = preOrderOverlayFragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // The typed getParcelable overload exists from API 33 on
            return (PreOrderOverlayArgs) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) PreOrderArgsCompat.getParcelableArgs(arguments) : arguments.getParcelable("args"));
        }
        // If the fragment has no arguments Bundle, the result is null, the same result as a Bundle
        // that lacks an "args" entry.
        return null;
    }
}
