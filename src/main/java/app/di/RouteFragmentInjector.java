/*
 * Casts its target to ViewModelFragment and sets its viewModelFactory to the result of
 * injectorProvider, cast to DropOffViewModel.Factory; injectorProvider must be set first.
 */
package app.di;

import dagger.internal.InstanceFactory;
import dropoff.DropOffViewModel;
import dropoff.ViewModelFragment;

public final class RouteFragmentInjector implements androidinjection.AndroidInjector {
    public InstanceFactory injectorProvider;

    @Override
    public final void inject(Object component) {
        ((ViewModelFragment) component).viewModelFactory = (DropOffViewModel.Factory) injectorProvider.get();
    }
}
