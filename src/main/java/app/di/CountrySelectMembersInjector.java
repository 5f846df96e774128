package app.di;

import androidinjection.AndroidInjector;
import dagger.internal.InstanceFactory;
import app.tripdetail.SummaryViewModel;
import app.tripdetail.TripDetailFragment;

public final class CountrySelectMembersInjector implements AndroidInjector {
    public InstanceFactory bindingProvider;

    /**
     * Fails with ClassCastException if o or bindingProvider.get() has an unexpected type.
     */
    @Override
    public final void inject(Object o) {
        ((TripDetailFragment) o).viewModelFactory = (SummaryViewModel.Factory) this.bindingProvider.get();
    }
}
