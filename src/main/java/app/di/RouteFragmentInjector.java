package app.di;

import app.di.core.ProviderHolder;
import dropoff.DropOffViewModel;
import app.dropoff.ViewModelFragment;

public final class RouteFragmentInjector implements na.b_2 {
    public ProviderHolder injectorProvider;

    /**
     * injectorProvider must be set first, and its value must be a DropOffViewModel.Factory or the
     * cast fails.
     */
    @Override
    public final void a(Object component) {
        ((ViewModelFragment) component).viewModelFactory = (DropOffViewModel.Factory) injectorProvider.value;
    }
}
