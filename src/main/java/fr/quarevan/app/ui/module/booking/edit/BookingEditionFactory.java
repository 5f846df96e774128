/*
 * Dagger factory for BookingEditionFragment that resolves a BookingEditViewModel.Factory and an
 * EditNavigator.Factory from two InstanceFactory holders on each get().
 */
package fr.quarevan.app.ui.module.booking.edit;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class BookingEditionFactory implements Factory {
    public final InstanceFactory viewModelFactoryInstance;
    public final InstanceFactory navigatorFactoryInstance;

    public BookingEditionFactory(InstanceFactory viewModelFactoryInstance, InstanceFactory navigatorFactoryInstance) {
        this.viewModelFactoryInstance = viewModelFactoryInstance;
        this.navigatorFactoryInstance = navigatorFactoryInstance;
    }

    @Override
    public final Object get() {
        // Both casts are unchecked; a holder wired to another type throws ClassCastException at
        // this point.
        BookingEditViewModel.Factory viewModelFactory = (BookingEditViewModel.Factory) viewModelFactoryInstance.get();
        EditNavigator.Factory navigatorFactory = (EditNavigator.Factory) navigatorFactoryInstance.get();
        // The fragment is new on every get().
        return new BookingEditionFragment(viewModelFactory, navigatorFactory);
    }
}
