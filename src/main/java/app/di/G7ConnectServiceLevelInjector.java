package app.di;

import app.di.core.ProviderHolder;
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevelBottomSheetDialogFragment;
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelViewModel;

public final class G7ConnectServiceLevelInjector implements na.b_2 {
    public ProviderHolder injectorProvider;

    /**
     * Requires injectorProvider set by its factory. A value that is not a
     * ServiceLevelViewModel.Factory throws ClassCastException.
     */
    @Override
    public final void a(Object component) {
        ((G7ConnectServiceLevelBottomSheetDialogFragment) component).viewModelFactory = (ServiceLevelViewModel.Factory) injectorProvider.value;
    }
}
