/*
 * Sets a VehicleComparisonSheet's viewModelFactory to the value field of injectorProvider, cast to
 * ComparisonViewModel.Factory; injectorProvider must already be assigned.
 */
package app.di;

import app.comparison.ComparisonViewModel;
import app.comparison.VehicleComparisonSheet;
import app.di.core.ProviderHolder;

public final class PaymentFragmentInjector implements androidinjection.AndroidInjector {
    public ProviderHolder injectorProvider;

    @Override
    public final void inject(Object component) {
        ((VehicleComparisonSheet) component).viewModelFactory = (ComparisonViewModel.Factory) injectorProvider.value;
    }
}
