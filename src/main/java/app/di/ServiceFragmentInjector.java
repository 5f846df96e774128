/*
 * Puts the value field of injectorProvider, cast to VehicleEtaViewModel.AssistedFactory, into a
 * VehiclesPickerDialogFragment's viewModelFactory; the target must be that fragment type.
 */
package app.di;

import app.di.core.ProviderHolder;
import app.vehicles.eta.VehicleEtaViewModel;
import app.vehicles.eta.VehiclesPickerDialogFragment;

public final class ServiceFragmentInjector implements na.b_2 {
    public ProviderHolder injectorProvider;

    @Override
    public final void a(Object component) {
        ((VehiclesPickerDialogFragment) component).viewModelFactory = (VehicleEtaViewModel.AssistedFactory) injectorProvider.value;
    }
}
