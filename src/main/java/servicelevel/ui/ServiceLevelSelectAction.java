/*
 * Callback that sends the Validate action to the fragment's service-level view model each time it
 * is invoked.
 */
package servicelevel.ui;

import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevelBottomSheetDialogFragment;
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelAction;
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceLevelSelectAction implements Function0 {
    public final G7ConnectServiceLevelBottomSheetDialogFragment this$0;

    public ServiceLevelSelectAction(G7ConnectServiceLevelBottomSheetDialogFragment g7ConnectServiceLevelBottomSheetDialogFragment) {
        this.this$0 = g7ConnectServiceLevelBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke() {
        ((ServiceLevelViewModel) this.this$0.viewModel.getValue()).onAction(ServiceLevelAction.Validate.INSTANCE);
        return Unit.a;
    }
}
