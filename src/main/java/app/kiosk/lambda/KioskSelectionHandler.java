/*
 * Turns an int into a KioskAction.DownloadAction and sends it to the view model taken from the
 * captured KioskFragment. The field named viewModel holds the fragment, and getViewModel is called
 * on every invoke.
 */
package app.kiosk.lambda;

import fr.quarevan.app.ui.module.kiosk.KioskAction;
import fr.quarevan.app.ui.module.kiosk.KioskFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KioskSelectionHandler implements Function1 {
    public final KioskFragment viewModel;

    public KioskSelectionHandler(KioskFragment kioskFragment) {
        this.viewModel = kioskFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // Input must be a Number; intValue truncates any non-integral value, e.g. 2.9 becomes 2.
        int i = ((Number) input).intValue();
        this.viewModel.getViewModel().onAction(new KioskAction.DownloadAction(i));
        return Unit.INSTANCE;
    }
}
