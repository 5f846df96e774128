package app.di;

import androidinjection.AndroidInjector;
import dagger.internal.InstanceFactory;
import passengercount.PassengerCountViewModel;
import passengercount.SelectPassengerCountFragment;

public final class RatingMembersInjector implements AndroidInjector {
    public InstanceFactory bindingProvider;

    /**
     * Fails with ClassCastException if o or bindingProvider.get() has an unexpected type.
     */
    @Override
    public final void inject(Object o) {
        ((SelectPassengerCountFragment) o).viewModelFactory = (PassengerCountViewModel.Factory) this.bindingProvider.get();
    }
}
