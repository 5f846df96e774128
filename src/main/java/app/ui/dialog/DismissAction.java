/*
 * No-argument callback that dismisses the captured G7ConnectMoreInfoDialogFragment each time it is
 * invoked and returns Unit, so Kotlin code can hold the dismissal as a Function0.
 */
package app.ui.dialog;

import fr.quarevan.app.ui.module.g7connect.moreinfo.G7ConnectMoreInfoDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0<Unit> {

    public final G7ConnectMoreInfoDialogFragment fragment;

    public DismissAction(G7ConnectMoreInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
