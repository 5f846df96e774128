/*
 * A callback that gets the fragment's host activity, takes its OnBackPressedDispatcher and calls d
 * on it. requireActivity throws IllegalStateException if the fragment is not attached.
 */
package app.kiosk.lambda;

import fr.quarevan.app.ui.module.kiosk.KioskFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler implements Function0 {
    public final KioskFragment fragment;

    public BackPressHandler(KioskFragment kioskFragment) {
        this.fragment = kioskFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.requireActivity().getOnBackPressedDispatcher().d();
        return Unit.INSTANCE;
    }
}
