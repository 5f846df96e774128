/*
 * Sets the viewModelFactory of a G7ConnectServiceLevelBottomSheetDialogFragment to the object held
 * by injectorProvider, cast to ServiceLevelViewModel.Factory; if injectorProvider was never set,
 * inject throws NullPointerException.
 */
package app.di;

import dagger.internal.InstanceFactory;
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevelBottomSheetDialogFragment;
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelViewModel;

public final class G7ConnectServiceLevelInjector implements androidinjection.AndroidInjector {
    public InstanceFactory injectorProvider;

    @Override
    public final void inject(Object component) {
        ((G7ConnectServiceLevelBottomSheetDialogFragment) component).viewModelFactory = (ServiceLevelViewModel.Factory) injectorProvider.get();
    }
}
