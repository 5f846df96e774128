/*
 * Callback that dismisses the service-level bottom sheet fragment each time it is invoked. It
 * returns Unit so Kotlin code can pass it as a no-argument function.
 */
package servicelevel.ui;

import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevelBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissSheetAction implements Function0 {
    public final G7ConnectServiceLevelBottomSheetDialogFragment $onDismiss;

    public DismissSheetAction(G7ConnectServiceLevelBottomSheetDialogFragment g7ConnectServiceLevelBottomSheetDialogFragment) {
        this.$onDismiss = g7ConnectServiceLevelBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke() {
        this.$onDismiss.dismiss();
        return Unit.a;
    }
}
